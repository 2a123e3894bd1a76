/*
 * Maps text keys from elsewhere in the app onto Android resource IDs from the generated R class,
 * so callers can pass the result to image or color APIs. Partner names drive the logo, banner,
 * banner color and main-partner checks, and service labels drive a separate icon lookup in a
 * method named for printing. Each lookup compares its argument against string literals with
 * equalsIgnoreCase in a fixed sequence and returns on the first match, falling back to a default
 * when nothing matches. The class keeps no fields, so its static methods need no setup and may be
 * called in any order.
 */
package com.jalravia.zpay.Utils;

import com.jalravia.zpay.R;

/**
 * Every method is static and no state is stored, so a result depends only on the argument passed
 * in.
 */
public class IconSelector {

    /**
     * Returns the logo resource for a partner name by testing the name against each literal in
     * turn with equalsIgnoreCase; the first literal that matches decides the result, and later
     * checks are not reached. Matching ignores letter case but nothing else, so surrounding spaces
     * or any other spelling difference make a name fall through to the default. The name must not
     * be null, because calling equalsIgnoreCase on a null reference throws NullPointerException
     * before any check can succeed.
     */
    public static final int getIcons(String partnerName) {
        // Fallback logo returned at the end when no literal matches; it is also the resource the
        // first check returns, so a matching name here and an unknown name give the same logo.
        int partImage = R.mipmap.m_coop;


        // Case-insensitive, so an all-capitals or all-lowercase spelling of this literal returns
        // the same resource; getBanner starts its chain with the same literal.
        if (partnerName.equalsIgnoreCase("Zicoop")) {
            return R.mipmap.m_coop;
        }

        if (partnerName.equalsIgnoreCase("Mahila")) {
            return R.mipmap.mahila_logo;
        }

        if (partnerName.equalsIgnoreCase("United")) {
            return R.mipmap.united_logo;
        }

        if (partnerName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_logo;
        }

        if (partnerName.equalsIgnoreCase("Janamukhi")) {
            return R.mipmap.janamukhi_logo;
        }

        if (partnerName.equalsIgnoreCase("Laligurans")) {
            return R.mipmap.laligurans_logo;
        }

        if (partnerName.equalsIgnoreCase("Janachetana")) {
            return R.mipmap.janachetana_logo;
        }

        if (partnerName.equalsIgnoreCase("Hilltop")) {
            return R.mipmap.hilltop_logo;
        }

        if (partnerName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_logo;
        }

        if (partnerName.equalsIgnoreCase("Aadarsha")) {
            return R.mipmap.aadarsha_logo;
        }

        if (partnerName.equalsIgnoreCase("Chitrawan")) {
            return R.mipmap.chitrawan_logo;
        }

        if (partnerName.equalsIgnoreCase("Jagaruk")) {
            return R.mipmap.jagaruk_logo;
        }

        if (partnerName.equalsIgnoreCase("Jyoti")) {
            return R.mipmap.jyoti_logo;
        }

        if (partnerName.equalsIgnoreCase("Ekikrit")) {
            return R.mipmap.ekikrit_logo;
        }

        if (partnerName.equalsIgnoreCase("Janachahana")) {
            return R.mipmap.janachahana_logo;
        }

        if (partnerName.equalsIgnoreCase("Teachers")) {
            return R.mipmap.logo_teachers;
        }

        if (partnerName.equalsIgnoreCase("National")) {
            return R.mipmap.logo_national;
        }

        if (partnerName.equalsIgnoreCase("Morang")) {
            return R.mipmap.logo_morang;
        }


        // Resource field names do not always follow the literal they are paired with, as here, so
        // the partner-to-file pairing exists only in these checks and cannot be derived from the
        // name.
        if (partnerName.equalsIgnoreCase("Nawapragati")) {
            return R.mipmap.logo_madhyanepal;
        }

        if (partnerName.equalsIgnoreCase("Shivam")) {
            return R.mipmap.logo_shivam;
        }

        if (partnerName.equalsIgnoreCase("Bhimkul")) {
            return R.mipmap.logo_bhimkul;
        }

        if (partnerName.equalsIgnoreCase("Janakalyan")) {
            return R.mipmap.logo_janakalyan;
        }

        if (partnerName.equalsIgnoreCase("Janahit")) {
            return R.mipmap.logo_janahit;
        }

        if (partnerName.equalsIgnoreCase("Prabhat")) {
            return R.mipmap.logo_prabhat;
        }

        if (partnerName.equalsIgnoreCase("Gangamala")) {
            return R.mipmap.logo_gangamala;
        }

        if (partnerName.equalsIgnoreCase("Himali")) {
            return R.mipmap.logo_himali;
        }

        if (partnerName.equalsIgnoreCase("JanakalyanTikapur")) {
            return R.mipmap.logo_janakalyan_tikapur;
        }

        if (partnerName.equalsIgnoreCase("Sajilo")) {
            return R.mipmap.logo_sajilo;
        }

        if (partnerName.equalsIgnoreCase("Bharatpur")) {
            return R.mipmap.logo_bharatpur;
        }


        if (partnerName.equalsIgnoreCase("Arpan")) {
            return R.mipmap.logo_arpan;
        }

        if (partnerName.equalsIgnoreCase("Chameli")) {
            return R.mipmap.logo_chameli;
        }

        if (partnerName.equalsIgnoreCase("Swastik")) {
            return R.mipmap.logo_swastik;
        }

        if (partnerName.equalsIgnoreCase("Lekali")) {
            return R.mipmap.logo_lekali;
        }

        if (partnerName.equalsIgnoreCase("Aakashdeep")) {
            return R.mipmap.logo_aakashdeep;
        }

        // Although written in capitals, this literal matches any letter case of the same
        // characters, e.g. an all-lowercase input returns the same logo.
        if (partnerName.equalsIgnoreCase("SIKO")) {
            return R.mipmap.logo_siko;
        }

        if (partnerName.equalsIgnoreCase("Madhyawarti")) {
            return R.mipmap.logo_madyawarti;
        }

        if (partnerName.equalsIgnoreCase("Itahara")) {
            return R.mipmap.logo_itahara;
        }

        if (partnerName.equalsIgnoreCase("HamroBachat")) {
            return R.mipmap.logo_hamro_bachat;
        }

        if (partnerName.equalsIgnoreCase("Shubha")) {
            return R.mipmap.logo_shubha;
        }

        if (partnerName.equalsIgnoreCase("janata")) {
            return R.mipmap.logo_janata;
        }

        if (partnerName.equalsIgnoreCase("Gorkha")) {
            return R.mipmap.logo_gorkha;
        }

        // This literal contains spaces, and equalsIgnoreCase compares every character including
        // spaces, so an input that joins the words or adds a trailing space does not match and
        // gets the fallback logo.
        if (partnerName.equalsIgnoreCase("Bank Of Nepal")) {
            return R.mipmap.bank_of_nepal;
        }

        if (partnerName.equalsIgnoreCase("Aathmauja")) {
            return R.mipmap.logo_aathmauja;
        }

        if (partnerName.equalsIgnoreCase("Shikhar")) {
            return R.mipmap.logo_shikhar;
        }

        if (partnerName.equalsIgnoreCase("Bhojad")) {
            return R.mipmap.logo_bhojad;
        }

        if (partnerName.equalsIgnoreCase("Shrot")) {
            return R.mipmap.logo_shrot;
        }

        if (partnerName.equalsIgnoreCase("Gramin")) {
            return R.mipmap.logo_gramin;
        }

        if (partnerName.equalsIgnoreCase("Janaupakar")) {
            return R.mipmap.logo_janaupakar;
        }

        if (partnerName.equalsIgnoreCase("Unique")) {
            return R.mipmap.logo_unique;
        }

        if (partnerName.equalsIgnoreCase("NariSankalpa")) {
            return R.mipmap.logo_narisankalpa;
        }

        if (partnerName.equalsIgnoreCase("Ramailo")) {
            return R.mipmap.logo_ramailo;
        }

        if (partnerName.equalsIgnoreCase("Srijana")) {
            return R.mipmap.logo_srijana;
        }

        if (partnerName.equalsIgnoreCase("Ramdhuni")) {
            return R.mipmap.logo_ramdhuni;
        }

        if (partnerName.equalsIgnoreCase("Janjyoti")) {
            return R.mipmap.logo_janjyoti;
        }

        if (partnerName.equalsIgnoreCase("Shubhshree")) {
            return R.mipmap.logo_shubhshree;
        }

        if (partnerName.equalsIgnoreCase("Hostay")) {
            return R.mipmap.logo_hostay;
        }

        if (partnerName.equalsIgnoreCase("UddhamBikash")) {
            return R.mipmap.logo_uddambikash;
        }

        // Case does not matter for matching, so this lowercase literal still matches a capitalised
        // input.
        if (partnerName.equalsIgnoreCase("thimi")) {
            return R.mipmap.logo_thimi_swabalambhan;
        }

        if (partnerName.equalsIgnoreCase("NawaJanaShakti")) {
            return R.mipmap.logo_nawajanasakti;
        }

        if (partnerName.equalsIgnoreCase("SaharaMahila")) {
            return R.mipmap.logo_saharamahila;
        }

        if (partnerName.equalsIgnoreCase("Rapti")) {
            return R.mipmap.logo_raptibiswasi;
        }

        if (partnerName.equalsIgnoreCase("Shiscol")) {
            return R.mipmap.logo_shiscol;
        }

        if (partnerName.equalsIgnoreCase("GulmiUnited")) {
            return R.mipmap.logo_gulmi;
        }

        if (partnerName.equalsIgnoreCase("Manakamana")) {
            return R.mipmap.logo_manakamana;
        }

        if (partnerName.equalsIgnoreCase("Afanta")) {
            return R.mipmap.logo_aafanta;
        }

        if (partnerName.equalsIgnoreCase("Garibi")) {
            return R.mipmap.logo_garibi;
        }

        if (partnerName.equalsIgnoreCase("cid")) {
            return R.mipmap.logo_cid;
        }

        if (partnerName.equalsIgnoreCase("annapurna")) {
            return R.mipmap.logo_annapurna;
        }

        // Reached only when none of the literals above matched; for example, an empty string or an
        // unlisted name returns the fallback assigned at the start.
        return partImage;
    }

    /**
     * Returns the banner resource for a partner name using the same literals, in the same order,
     * as getIcons. A partner added to one method needs a matching check in the other, or that
     * partner gets its own logo but the fallback banner, or the reverse. Null handling and case
     * rules are the same as in getIcons.
     */
    public static final int getBanner(String partnerName) {
        // Fallback banner; it equals what the first check returns, mirroring the fallback in
        // getIcons.
        int partImage = R.mipmap.banner_mcoop;

        if (partnerName.equalsIgnoreCase("Zicoop")) {
            return R.mipmap.banner_mcoop;
        }

        if (partnerName.equalsIgnoreCase("Mahila")) {
            return R.mipmap.mahila_banner;
        }

        if (partnerName.equalsIgnoreCase("United")) {
            return R.mipmap.united_banner;
        }

        if (partnerName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_banner;
        }

        if (partnerName.equalsIgnoreCase("Janamukhi")) {
            return R.mipmap.janamukhi_banner;
        }

        if (partnerName.equalsIgnoreCase("Laligurans")) {
            return R.mipmap.laligurans_banner;
        }

        if (partnerName.equalsIgnoreCase("Janachetana")) {
            return R.mipmap.janachetana_banner;
        }

        if (partnerName.equalsIgnoreCase("Hilltop")) {
            return R.mipmap.hilltop_banner;
        }

        if (partnerName.equalsIgnoreCase("HmJanKalyan")) {
            return R.mipmap.hmjanakalyan_banner;
        }

        if (partnerName.equalsIgnoreCase("Aadarsha")) {
            return R.mipmap.aadarsha_banner;
        }

        if (partnerName.equalsIgnoreCase("Chitrawan")) {
            return R.mipmap.chitrawan_banner;
        }

        if (partnerName.equalsIgnoreCase("Jagaruk")) {
            return R.mipmap.jagaruk_banner;
        }

        if (partnerName.equalsIgnoreCase("Jyoti")) {
            return R.mipmap.jyoti_banner;
        }

        if (partnerName.equalsIgnoreCase("Ekikrit")) {
            return R.mipmap.ekikrit_banner;
        }

        if (partnerName.equalsIgnoreCase("Janachahana")) {
            return R.mipmap.janachahana_banner;
        }

        if (partnerName.equalsIgnoreCase("Teachers")) {
            return R.mipmap.banner_teachers;
        }

        if (partnerName.equalsIgnoreCase("National")) {
            return R.mipmap.banner_national;
        }

        if (partnerName.equalsIgnoreCase("Morang")) {
            return R.mipmap.banner_morang;
        }


        if (partnerName.equalsIgnoreCase("Nawapragati")) {
            return R.mipmap.banner_madhyanepal;
        }

        if (partnerName.equalsIgnoreCase("Shivam")) {
            return R.mipmap.banner_shivam;
        }

        if (partnerName.equalsIgnoreCase("Bhimkul")) {
            return R.mipmap.banner_bhinkul;
        }

        if (partnerName.equalsIgnoreCase("Janakalyan")) {
            return R.mipmap.banner_janakalyan;
        }

        if (partnerName.equalsIgnoreCase("Janahit")) {
            return R.mipmap.banner_janahit;
        }

        if (partnerName.equalsIgnoreCase("Prabhat")) {
            return R.mipmap.banner_prabhat;
        }

        if (partnerName.equalsIgnoreCase("Gangamala")) {
            return R.mipmap.banner_gangamala;
        }

        if (partnerName.equalsIgnoreCase("Himali")) {
            return R.mipmap.banner_himali;
        }

        if (partnerName.equalsIgnoreCase("JanakalyanTikapur")) {
            return R.mipmap.banner_janakalyan_tikapur;
        }

        if (partnerName.equalsIgnoreCase("Sajilo")) {
            return R.mipmap.banner_sajilo;
        }

        if (partnerName.equalsIgnoreCase("Bharatpur")) {
            return R.mipmap.banner_bharatpur;
        }


        if (partnerName.equalsIgnoreCase("Arpan")) {
            return R.mipmap.banner_arpan;
        }

        if (partnerName.equalsIgnoreCase("Chameli")) {
            return R.mipmap.banner_chameli;
        }

        if (partnerName.equalsIgnoreCase("Swastik")) {
            return R.mipmap.banner_swastik;
        }

        if (partnerName.equalsIgnoreCase("Lekali")) {
            return R.mipmap.banner_lekali;
        }

        if (partnerName.equalsIgnoreCase("Aakashdeep")) {
            return R.mipmap.banner_aakashdeep;
        }

        if (partnerName.equalsIgnoreCase("SIKO")) {
            return R.mipmap.banner_siko;
        }

        if (partnerName.equalsIgnoreCase("Madhyawarti")) {
            return R.mipmap.banner_madhyabarti;
        }

        if (partnerName.equalsIgnoreCase("Itahara")) {
            return R.mipmap.banner_itahara;
        }

        if (partnerName.equalsIgnoreCase("HamroBachat")) {
            return R.mipmap.banner_hamro_bachat;
        }

        if (partnerName.equalsIgnoreCase("Shubha")) {
            return R.mipmap.banner_shubha;
        }

        if (partnerName.equalsIgnoreCase("janata")) {
            return R.mipmap.banner_janata;
        }

        if (partnerName.equalsIgnoreCase("Gorkha")) {
            return R.mipmap.banner_gorkha;
        }

        // The banner field chosen for this literal has a different base name from the logo
        // getIcons returns for it, so logo and banner pairs must be kept in step by hand.
        if (partnerName.equalsIgnoreCase("Bank Of Nepal")) {
            return R.mipmap.banner_union_bank_nepal;
        }

        if (partnerName.equalsIgnoreCase("Aathmauja")) {
            return R.mipmap.banner_aathmauja;
        }

        if (partnerName.equalsIgnoreCase("Shikhar")) {
            return R.mipmap.banner_shikhar;
        }

        if (partnerName.equalsIgnoreCase("Bhojad")) {
            return R.mipmap.banner_bhojad;
        }

        if (partnerName.equalsIgnoreCase("Shrot")) {
            return R.mipmap.banner_shrot;
        }

        if (partnerName.equalsIgnoreCase("Gramin")) {
            return R.mipmap.banner_gramin;
        }

        if (partnerName.equalsIgnoreCase("Janaupakar")) {
            return R.mipmap.banner_janaupakar;
        }

        if (partnerName.equalsIgnoreCase("Unique")) {
            return R.mipmap.banner_unique;
        }

        if (partnerName.equalsIgnoreCase("NariSankalpa")) {
            return R.mipmap.banner_narisankalpa;
        }

        if (partnerName.equalsIgnoreCase("Ramailo")) {
            return R.mipmap.banner_ramailo;
        }

        if (partnerName.equalsIgnoreCase("Srijana")) {
            return R.mipmap.banner_srijana;
        }

        if (partnerName.equalsIgnoreCase("Ramdhuni")) {
            return R.mipmap.banner_ramdhuni;
        }

        if (partnerName.equalsIgnoreCase("Janjyoti")) {
            return R.mipmap.banner_janjyoti;
        }

        if (partnerName.equalsIgnoreCase("Shubhshree")) {
            return R.mipmap.banner_shubhshree;
        }

        if (partnerName.equalsIgnoreCase("Hostay")) {
            return R.mipmap.banner_hostay;
        }

        if (partnerName.equalsIgnoreCase("UddhamBikash")) {
            return R.mipmap.banner_uddambikash;
        }

        if (partnerName.equalsIgnoreCase("thimi")) {
            return R.mipmap.banner_thimi_swabalambhan;
        }

        if (partnerName.equalsIgnoreCase("NawaJanaShakti")) {
            return R.mipmap.banner_nawajanasakti;
        }

        if (partnerName.equalsIgnoreCase("SaharaMahila")) {
            return R.mipmap.banner_saharamahila;
        }

        if (partnerName.equalsIgnoreCase("Rapti")) {
            return R.mipmap.banner_raptibiswasi;
        }

        if (partnerName.equalsIgnoreCase("Shiscol")) {
            return R.mipmap.banner_shiscol;
        }

        if (partnerName.equalsIgnoreCase("GulmiUnited")) {
            return R.mipmap.banner_gulmi;
        }

        if (partnerName.equalsIgnoreCase("Manakamana")) {
            return R.mipmap.banner_manakamana;
        }

        if (partnerName.equalsIgnoreCase("Afanta")) {
            return R.mipmap.banner_aafanta;
        }

        if (partnerName.equalsIgnoreCase("Garibi")) {
            return R.mipmap.banner_garibi;
        }

        if (partnerName.equalsIgnoreCase("cid")) {
            return R.mipmap.banner_cid;
        }

        if (partnerName.equalsIgnoreCase("annapurna")) {
            return R.mipmap.banner_annapurna;
        }


        // Reached when no literal matched, e.g. a name with a typo, so the caller receives the
        // fallback banner rather than an error.
        return partImage;
    }

    /**
     * Returns true only for a case-insensitive match of the single literal below, so any case
     * variant of it, e.g. all capitals, gives true and every other non-null name gives false. The
     * result is a boxed Boolean produced by autoboxing the literals, and a null name throws
     * NullPointerException.
     */
    public static final Boolean isZicoopMain(String partnerName) {
        if (partnerName.equalsIgnoreCase("Zicoop")) {
            return true;
        }

        return false;
    }

    /**
     * Takes no partner and always returns false, so every caller gets the same answer whichever
     * partner is active.
     */
    public static final Boolean isFullBanner() {
        return false;
    }

    /**
     * Returns a color resource for the partner banner, but only one literal, matched
     * case-insensitively and written here in lowercase, has its own color; every other non-null
     * name gets 0.
     */
    public static final int getBannerColor(String partnerName) {
        if (partnerName.equalsIgnoreCase("gorkha")) {
            return R.color.gorkha_green;
        }
        // 0 is never a valid Android resource ID, so callers can read it as no partner color and
        // keep their own default; it has to be tested before resolving, since resolving ID 0
        // through Resources throws Resources.NotFoundException.
        return 0;
    }

    /**
     * Returns the icon for a service label by the same first-match, case-insensitive scan used in
     * getIcons. The labels here are display-style strings with spaces and parentheses, and every
     * character apart from letter case must match. Unknown labels fall back to the resource
     * getIcons also uses as its default, and a null label throws NullPointerException.
     */
    public static final int getserviceIconToPrint(String serivecSlug) {
        // Fallback icon, the same resource getIcons falls back to, so an unlisted service is shown
        // with that logo.
        int image = R.mipmap.m_coop;

        // The three checks starting here all return the same resource, so any of those three
        // labels, in any letter case, gets the same icon; the parentheses and spaces inside each
        // literal must appear in the input exactly.
        if (serivecSlug.equalsIgnoreCase("NTC (Prepaid)")) {
            return R.mipmap.ntc_logo;
        }

        if (serivecSlug.equalsIgnoreCase("NTC CDMA")) {
            return R.mipmap.ntc_logo;
        }

        if (serivecSlug.equalsIgnoreCase("NTC (Postpaid)")) {
            return R.mipmap.ntc_logo;
        }

        if (serivecSlug.equalsIgnoreCase("Smart Cell")) {
            return R.mipmap.ic_smart_cell;
        }

        // These two labels differ only inside the parentheses and share one resource, so both
        // variants get the same icon.
        if (serivecSlug.equalsIgnoreCase("ADSL(Volume Based)")) {
            return R.mipmap.adsl;
        }

        if (serivecSlug.equalsIgnoreCase("ADSL(Unlimited)")) {
            return R.mipmap.adsl;
        }

        if (serivecSlug.equalsIgnoreCase("Broadlink")) {
            return R.mipmap.broadlink;
        }

        if (serivecSlug.equalsIgnoreCase("Dishhome")) {
            return R.mipmap.dishhome;
        }

        if (serivecSlug.equalsIgnoreCase("Landline")) {
            return R.mipmap.landline;
        }

        if (serivecSlug.equalsIgnoreCase("NEA")) {
            return R.mipmap.nea;
        }

        if (serivecSlug.equalsIgnoreCase("SimTV")) {
            return R.mipmap.sim;
        }

        if (serivecSlug.equalsIgnoreCase("Subishu")) {
            return R.mipmap.ic_subisu;
        }

        if (serivecSlug.equalsIgnoreCase("UTL")) {
            return R.mipmap.utl;
        }


        if (serivecSlug.equalsIgnoreCase("Worldlink")) {
            return R.mipmap.worldlink;
        }

        if (serivecSlug.equalsIgnoreCase("NCELL")) {
            return R.mipmap.ncell;
        }

        // The label contains a space, so a spelling without it falls through to the fallback icon.
        if (serivecSlug.equalsIgnoreCase("NT Fiber")) {
            return R.mipmap.icon_ntftth;
        }

        // Reached for any label not listed above, including an empty string.
        return image;
    }

}

package stubserver;

/**
 * The stand-in server's endpoints, one class an area.
 */
class Areas {

    static void register(StubServer server) {
        LoginArea.register(server);
        DashboardArea.register(server);
        AccountsArea.register(server);
        NoticesArea.register(server);
        StatementsArea.register(server);
        TransferArea.register(server);
        ProfileArea.register(server);
        RegistrationArea.register(server);
        UtilitiesArea.register(server);
        BanksArea.register(server);
        SettingArea.register(server);
        PhoneArea.register(server);
        BillsArea.register(server);
    }
}

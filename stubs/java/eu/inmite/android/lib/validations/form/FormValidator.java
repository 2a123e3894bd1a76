// Stand-in for the android-form-validations library: checks the annotated view fields of a target in rule order.
package eu.inmite.android.lib.validations.form;

import android.widget.TextView;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import eu.inmite.android.lib.validations.form.annotations.MaxNumberValue;
import eu.inmite.android.lib.validations.form.annotations.MinNumberValue;
import eu.inmite.android.lib.validations.form.annotations.NotEmpty;
import eu.inmite.android.lib.validations.form.callback.SimpleErrorPopupCallback;

public class FormValidator {

    public static boolean validate(Object target, SimpleErrorPopupCallback callback) {
        List<Map.Entry<Field, Annotation>> rules = new ArrayList<>();
        for (Field field : target.getClass().getDeclaredFields()) {
            for (Annotation rule : field.getAnnotations()) {
                // Only these three rule annotations are checked in this stub, and any other
                // annotation on a field is passed over, unlike the library, which also checks its
                // other rules, such as its length and regular-expression rules.
                if (rule instanceof NotEmpty || rule instanceof MinNumberValue || rule instanceof MaxNumberValue) {
                    rules.add(new AbstractMap.SimpleEntry<>(field, rule));
                }
            }
        }
        rules.sort(Comparator.comparingInt(entry -> order(entry.getValue())));
        for (Map.Entry<Field, Annotation> entry : rules) {
            Field field = entry.getKey();
            TextView view;
            try {
                field.setAccessible(true);
                view = (TextView) field.get(target);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            Annotation rule = entry.getValue();
            if (!passes(rule, view.getText().toString())) {
                callback.validationFailed(view, messageId(rule));
                return false;
            }
        }
        return true;
    }

    private static boolean passes(Annotation rule, String text) {
        if (rule instanceof NotEmpty) {
            return !text.isEmpty();
        }
        BigDecimal number;
        try {
            number = new BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return false;
        }
        if (rule instanceof MinNumberValue) {
            return number.compareTo(new BigDecimal(((MinNumberValue) rule).value())) >= 0;
        }
        return number.compareTo(new BigDecimal(((MaxNumberValue) rule).value())) <= 0;
    }

    private static int order(Annotation rule) {
        if (rule instanceof NotEmpty) {
            return ((NotEmpty) rule).order();
        }
        if (rule instanceof MinNumberValue) {
            return ((MinNumberValue) rule).order();
        }
        return ((MaxNumberValue) rule).order();
    }

    private static int messageId(Annotation rule) {
        if (rule instanceof NotEmpty) {
            return ((NotEmpty) rule).messageId();
        }
        if (rule instanceof MinNumberValue) {
            return ((MinNumberValue) rule).messageId();
        }
        return ((MaxNumberValue) rule).messageId();
    }
}

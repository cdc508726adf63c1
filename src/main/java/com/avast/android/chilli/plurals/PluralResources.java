/*
 * Picks a plural string for a quantity. The locale's PluralRules turns the number into a bit flag,
 * getPluralType maps that flag to a PluralType, and the caller's callback supplies the text for
 * that type and id. The formatting overload then fills that text with arguments, using the same
 * locale.
 */
package com.avast.android.chilli.plurals;

import android.content.res.Resources;

import com.avast.android.chilli.StringsHolder.PluralType;

import java.util.Locale;

public class PluralResources {

    private Locale mLocale;
    protected PluralRules rules;

    public PluralResources(Locale locale) {
        mLocale = locale;
    }

    public String getQuantityString(PluralResourceCallback callback, int id, int quantity, Object... formatArgs) {
        return String.format(mLocale, getQuantityString(callback, id, quantity), formatArgs);
    }

    public String getQuantityString(PluralResourceCallback callback, int id, int quantity) {
        String txt = null;
        // The rules are fetched again on every call and stored in the protected field. If the
        // locale has none, the result is null.
        rules = PluralRules.ruleForLocale(mLocale);
        if (rules != null) {
            CharSequence item = null;

            try {
                item = callback.getPluralString(getPluralType(rules.quantityForNumber(quantity)), id);

                // When the specific form is missing, OTHER is tried next. For example, Czech 3
                // maps to FEW and falls back to OTHER if FEW is absent.
                if (item == null) {
                    item = callback.getPluralString(PluralType.OTHER, id);
                }

            } catch (IllegalArgumentException ex) {
                throw new Resources.NotFoundException(ex.getMessage());
            }
            txt = item == null ? null : item.toString();
        }

        return txt;
    }

	// maps the quantity flag returned by PluralRules.quantityForNumber to its plural type
	private PluralType getPluralType(int form) {
		PluralType ret;

		switch (form) {
			case 1: ret = PluralType.ZERO;
			break;
			case 2: ret = PluralType.ONE;
			break;
			case 4: ret = PluralType.TWO;
			break;
			case 8: ret = PluralType.FEW;
			break;
			case 16: ret = PluralType.MANY;
			break;
			case 0: ret = PluralType.OTHER;
			break;
			// Any flag outside the known set maps to MANY.
			default: ret = PluralType.MANY;
		}

		return ret;
	}

    /**
     * Plural resource callback code for requesting particular resources
     */
    public interface PluralResourceCallback {

        /**
         * Called when string needs to be retrieved from resources
         */
        public String getPluralString(PluralType type, int pluralId);

    }

}

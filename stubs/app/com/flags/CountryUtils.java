// Stand-in for the country-flags library (not served on Maven Central): a country code's flag
// drawable and its name.
package com.flags;

import android.content.Context;

import java.util.Locale;

public final class CountryUtils {
    private CountryUtils() {
    }

    /** The app's drawable flag_<code> (lower case), or 0 when it has none. */
    public static int getFlagResIDFromCountryCode(Context context, String countryCode) {
        return context.getResources().getIdentifier(
                "flag_" + countryCode.toLowerCase(Locale.ROOT), "drawable", context.getPackageName());
    }

    /** The country's name in the default locale. */
    public static String getLocalizedNameFromCountryCode(String countryCode) {
        return new Locale("", countryCode).getDisplayCountry();
    }
}

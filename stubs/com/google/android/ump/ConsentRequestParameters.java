/* Stand-in for the User Messaging Platform library (com.google.android.ump), which no registry serves here: the consent status lives in the app's SharedPreferences. */
package com.google.android.ump;

public class ConsentRequestParameters {
    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}

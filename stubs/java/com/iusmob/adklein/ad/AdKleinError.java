// Stand-in for the AdKlein ad SDK (not served by any registry): only the members this app calls.
package com.iusmob.adklein.ad;

public class AdKleinError {

    private final int code;
    private final String message;

    public AdKleinError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

/* Stand-in for the Qonversion SDK (com.qonversion.android.sdk): billing answers unpaid here; no entitlement, an empty product list, and every purchase fails as billing is unavailable. */
package com.qonversion.android.sdk.dto;

public final class QonversionError {
    private final QonversionErrorCode code;
    private final String description;

    public QonversionError(QonversionErrorCode code, String description) {
        this.code = code;
        this.description = description;
    }

    public QonversionErrorCode getCode() { return code; }
    public String getDescription() { return description; }
    public String getAdditionalMessage() { return ""; }

    @Override
    public String toString() { return "QonversionError(code=" + code + ", description=" + description + ")"; }
}

// Stand-in for Firebase Installations' persisted installation entry (plain value object).
package installations;

public final class InstallationResponse {
    public final String fid;
    public final ResponseCode status;
    public final String authToken;
    public final String refreshToken;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String fisError;

    public InstallationResponse(String fid, ResponseCode status, String authToken, String refreshToken,
                                long expiresInSecs, long tokenCreationEpochInSecs, String fisError) {
        this.fid = fid;
        // No null check here, unlike Firebase's entry builder, which requires a registration
        // status.
        this.status = status;
        this.authToken = authToken;
        this.refreshToken = refreshToken;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.fisError = fisError;
    }
}

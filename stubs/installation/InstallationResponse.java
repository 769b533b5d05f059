// Stands in for Firebase Installations' auth token result (InstallationTokenResult): the token,
// the time it was created and how long it is valid, both in seconds.
package installation;

public class InstallationResponse {

    public String token;
    public long tokenCreationTime;
    public long expiresIn;
}

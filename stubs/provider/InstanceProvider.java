// Stand-in for the UMP consent SDK's internal instance provider (a Dagger-style Provider).
package provider;

public interface InstanceProvider {
    Object get();
}

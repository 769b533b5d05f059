package weather;

/** A coordinate lookup: where, and the repository whose context it runs in. */
public interface LocationQuery {
    double getLatitude();

    double getLongitude();

    Object getRepository();
}

// Stands in for RxJava's ObservableEmitter (renamed ee.d_2).
package ee;

public interface d_2 extends stream.WeatherEmitter {
}

// Stands in for RxJava's Emitter under a renamed name.
package rx;

public interface Emitter extends stream.WeatherEmitter {
}

package t5;

/** Turns a chart value into the text shown for it (e.g. a wind speed in the chosen unit). */
public interface c_2 {

    String a(float value);
}

/* Stand-in for a material time-picker library's time-set listener (an unserved UI library, renamed rc.TimeSetListener). */
package rc;

public interface TimeSetListener {
    void onTimeSet(int hour, int minute);
}

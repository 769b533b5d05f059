/* Stand-in for a material time-picker library's look version (an unserved UI library, renamed timepicker.PickerVersion). */
package timepicker;

public enum PickerVersion {
    VERSION_1, VERSION_2
}

package app.radar.model;

/**
 * One radar layer in the layer menu: its label, its layer id (a LayerType name, also the value
 * saved as the chosen layer and the name the layer is loaded by) and its two icons.
 */
public class RadarItem {
    public String title;
    public String id;
    public String name;
    public String value;
    public int selectedIcon;
    public int unselectedIcon;

    public RadarItem(String title, String id, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.id = id;
        this.name = id;
        this.value = id;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }
}

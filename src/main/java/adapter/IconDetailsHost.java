package adapter;

/**
 * The owner of an icon-set preview list. IconDetailsAdapter keeps it as its context, so a row can
 * reach the view that shows it.
 */
public interface IconDetailsHost {
}

/*
 * Builds the purchase screen in two steps: the constructor inflates a layout chosen by event, then
 * initViews binds the views, writes the caller-set strings, wires the clicks and starts the pulse
 * animation. Three option containers work as a radio group: setLayoutDefault, setLayoutHighlight
 * and setLayoutAlternate each highlight one container and record the choice in the static
 * layoutMode. PremiumOptionClickListener reads layoutMode when the action button is tapped.
 * Because the field is static, every banner in the process shares it.
 */
package app.premium.promo;

import android.content.Context;
import android.graphics.Paint;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.applinks.b_2;
import com.velreza.liveradar.weathermap.R;

import java.util.Random;

public final class PremiumBannerView extends FrameLayout {

    public final Context context;
    public final View rootView;

    /**
     * Must be set by the host before taps arrive. The click listener casts it to PremiumActivity,
     * and while it is null, purchase and close taps do nothing.
     */
    public PremiumCallbacks premiumCallbacks;
    // Selected option: 0 yearly, 1 monthly, 2 one-time purchase
    public static int layoutMode = 1;

    /**
     * These strings, like the price and footnote strings, are copied into views once in initViews,
     * so they must be assigned before it runs; later changes are not shown.
     */
    public String titleValue = "";
    /**
     * Overwritten in the constructor, then passed to b_2.A, b_2.B and b_2.C to get the option and
     * button background drawables.
     */
    public String eventType = "";
    public String badgePrefix = "";
    // Container views
    public ViewGroup firstOptionContainer, secondOptionContainer, actionContainer;
    public ViewGroup thirdOptionContainer;

    public TextView buttonBackgroundView;
    // Views
    public TextView featureTextThree;
    public TextView featureTextTwo;
    public TextView featureTextOne;
    public TextView subtitleText;
    public TextView featureTextFour;
    public TextView featureTextFive;
    public TextView titleText;
    public TextView policyButtonText;
    public TextView footnoteText;
    public TextView restoreButtonText;
    public TextView badgeText;
    public TextView footerText;

    public ImageView headerImage;
    public ImageView pulseImage; // Marquee element
    public ImageView closeImage;
    /**
     * A null price makes TextView.setText show empty text rather than fail.
     */
    public String priceTextOne; // Data holders for view bindings
    public String strikePriceOne;
    public String priceTextTwo;
    public String strikePriceTwo;
    public String strikePriceThree;
    public String priceTextThree;
    /**
     * Parsed as HTML in initViews, so tags in it render as styled spans.
     */
    public String footnoteValue = "";
    public String footerValue = "";

    public PremiumBannerView(final Context ctx) {
        super(ctx);

        this.context = ctx;

        eventType = b_2.P();

        LayoutInflater inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        int layoutId;
        // Unlike the event banner, an unmatched name falls to the plain view_premium_banner
        // layout, and New Year and Christmas each have their own layout.
        switch (eventType) {
            case "EVENT_BLACK_FRIDAY":
                layoutId = R.layout.view_premium_banner_black_friday;
                break;
            case "EVENT_CYBER_MONDAY":
                layoutId = R.layout.view_premium_banner_cyber_monday;
                break;
            case "EVENT_HALLOWEEN":
                layoutId = R.layout.view_premium_banner_halloween;
                break;
            case "EVENT_NEW_YEAR":
                layoutId = R.layout.view_premium_banner_new_year;
                break;
            case "EVENT_CHRISTMAS":
                layoutId = R.layout.view_premium_banner_christmas;
                break;
            default:
                layoutId = R.layout.view_premium_banner;
        }

        // Attaching returns this banner, so rootView is the FrameLayout itself and lookups through
        // it search the same tree as findViewById on this.
        rootView = inflater.inflate(layoutId, this, true);
    }

    private void setupViewWithTypeEvent(String event) {
        switch (event) {
            case "EVENT_THANK_GIVING":
                headerImage.setImageResource(R.drawable.img_premium_header_thanksgiving);
                break;
            case "EVENT_NEW_YEAR_LUNAR":
                new Random().nextInt(2);
                break;
            case "EVENT_BLACK_FRIDAY":
                new Random().nextInt(2);
                headerImage.setImageResource(R.drawable.img_premium_header_black_friday);
                break;
            case "EVENT_DIWALI":
                new Random().nextInt(2);
                headerImage.setImageResource(R.drawable.img_premium_header_diwali);
                break;
            case "EVENT_NEW_YEAR":
                new Random().nextInt(2);
                break;
            case "EVENT_HALLOWEEN":
                headerImage.setImageResource(R.drawable.img_premium_header_halloween);
                break;
            case "NORMAL_PURCHASE":
                headerImage.setImageResource(R.drawable.img_premium_header_normal);
                break;
        }

    }

    /**
     * Each looked-up view is used without a null check, so every layout the constructor may choose
     * must contain all these ids, or this throws NullPointerException.
     */
    public final void initViews() {
        final View view = rootView;
        badgeText = view.findViewById(R.id.premium_year_discount);
        headerImage = view.findViewById(R.id.header_image);
        titleText = view.findViewById(R.id.premium_title);

        // The field names don't follow the ids: subtitleText and featureTextTwo, Four and Five
        // hold the tv_price views, and featureTextThree holds premium_feature_two.
        subtitleText = view.findViewById(R.id.tv_price_one);
        featureTextOne = view.findViewById(R.id.premium_feature_one);
        featureTextThree = view.findViewById(R.id.premium_feature_two);
        featureTextTwo = view.findViewById(R.id.tv_price_two);
        featureTextFour = view.findViewById(R.id.tv_price_three);
        featureTextFive = view.findViewById(R.id.tv_price_four);
        footnoteText = view.findViewById(R.id.premium_footnote);
        closeImage = view.findViewById(R.id.premium_close);
        firstOptionContainer = view.findViewById(R.id.ll_monthly);
        secondOptionContainer = view.findViewById(R.id.ll_yearly);
        thirdOptionContainer = view.findViewById(R.id.ll_lifetime);
        buttonBackgroundView = view.findViewById(R.id.tv_action_highlight);
        policyButtonText = view.findViewById(R.id.policy);
        restoreButtonText = view.findViewById(R.id.button_restore);
        actionContainer = view.findViewById(R.id.button_get_full_access);
        footerText = view.findViewById(R.id.tv_footer_event);
        pulseImage = view.findViewById(R.id.pulse);

        // The prefix is joined to the discount string with a space, e.g. badgePrefix "30%" shows
        // "30% " followed by that string.
        badgeText.setText(badgePrefix + " " + context.getString(R.string.premium_discount_off));
        titleText.setText(titleValue);
        footerText.setText(footerValue);

        featureTextThree.setText(priceTextOne);
        // OR-ing STRIKE_THRU_TEXT_FLAG into the paint flags adds a strike-through while keeping
        // the other flags set.
        featureTextOne.setPaintFlags(featureTextThree.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        featureTextOne.setText(strikePriceOne);
        featureTextTwo.setText(priceTextTwo);
        subtitleText.setPaintFlags(featureTextTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        subtitleText.setText(strikePriceTwo);
        featureTextFour.setText(strikePriceThree);
        featureTextFour.setPaintFlags(featureTextTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        featureTextFive.setText(priceTextThree);
        footnoteText.setText(Html.fromHtml(footnoteValue), TextView.BufferType.SPANNABLE);

        // Applies a highlight according to the stored layoutMode; any value outside 0 to 2 falls
        // back to setLayoutDefault.
        switch (layoutMode) {
            case 0:
                setLayoutDefault();
                break;
            case 1:
                setLayoutHighlight();
                break;
            case 2:
                setLayoutAlternate();
                break;
            default:
                setLayoutDefault();
                break;
        }

        // Each listener gets an action code to switch on: 0 to 2 select an option, 3 buys the
        // selected one, 4 closes, and 5 to 7 open web pages.
        firstOptionContainer.setOnClickListener(new PremiumOptionClickListener(this, 0));
        secondOptionContainer.setOnClickListener(new PremiumOptionClickListener(this, 1));
        thirdOptionContainer.setOnClickListener(new PremiumOptionClickListener(this, 2));
        actionContainer.setOnClickListener(new PremiumOptionClickListener(this, 3));
        closeImage.setOnClickListener(new PremiumOptionClickListener(this, 4));
        findViewById(R.id.policy).setOnClickListener(new PremiumOptionClickListener(this, 5));
        findViewById(R.id.button_restore).setOnClickListener(new PremiumOptionClickListener(this, 6));
        findViewById(R.id.premium_footnote).setOnClickListener(new PremiumOptionClickListener(this, 7));

        ImageView target = pulseImage;
        ViewGroup marqueeContainer = actionContainer;

        // The marquee starts from a global-layout listener because widths are unknown until
        // layout. isAlive is checked because adding a listener to a dead observer throws
        // IllegalStateException.
        final ViewTreeObserver viewTreeObserver = target.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new MarqueeStartListener(target, marqueeContainer));
        }
    }

    /**
     * Highlights the first container (ll_monthly) with b_2.A and dims the others with b_2.B. It
     * records 1, so the action button buys the monthly subscription.
     */
    public final void setLayoutDefault() {
        PremiumBannerView.layoutMode = 1;
        firstOptionContainer.setBackgroundResource(b_2.A(eventType));
        thirdOptionContainer.setBackgroundResource(b_2.B(eventType));
        secondOptionContainer.setBackgroundResource(b_2.B(eventType));
        buttonBackgroundView.setBackgroundResource(b_2.C(eventType));
    }

    /**
     * Highlights the third container (ll_lifetime) and records 2, which maps the action button to
     * the one-time purchase.
     */
    public final void setLayoutAlternate() {
        PremiumBannerView.layoutMode = 2;
        firstOptionContainer.setBackgroundResource(b_2.B(eventType));
        thirdOptionContainer.setBackgroundResource(b_2.A(eventType));
        secondOptionContainer.setBackgroundResource(b_2.B(eventType));
        buttonBackgroundView.setBackgroundResource(b_2.C(eventType));
    }

    /**
     * Highlights the second container (ll_yearly) and records 0 for yearly. Unlike the other two
     * methods, it picks the button drawable by event: Black Friday and New Year share the sale
     * drawable, and any other name, Halloween included, gets the default.
     */
    public final void setLayoutHighlight() {
        PremiumBannerView.layoutMode = 0;
        firstOptionContainer.setBackgroundResource(b_2.B(eventType));
        thirdOptionContainer.setBackgroundResource(b_2.B(eventType));
        secondOptionContainer.setBackgroundResource(b_2.A(eventType));

        switch (eventType) {
            case "EVENT_CHRISTMAS":
                buttonBackgroundView.setBackgroundResource(R.drawable.bg_premium_button_christmas);
                break;
            case "EVENT_BLACK_FRIDAY":
            case "EVENT_NEW_YEAR":
                buttonBackgroundView.setBackgroundResource(R.drawable.bg_premium_button_sale);
                break;
            case "EVENT_CYBER_MONDAY":
                buttonBackgroundView.setBackgroundResource(R.drawable.bg_premium_button_cyber);
                break;
            default:
                buttonBackgroundView.setBackgroundResource(R.drawable.bg_premium_button_default);
        }
    }

    /**
     * The null check lets the host call this before initViews; text set that early is not kept.
     */
    public void setTextBtnPolicy(String text) {
        if (this.policyButtonText != null) policyButtonText.setText(text);
    }

    public void setTextBtnRestore(String text) {
        if (this.restoreButtonText != null) restoreButtonText.setText(text);
    }

}

package icons;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Marker icons for storm track points: a filled circle with a white ring, coloured by the storm
 * category type (0 to 4 from weakest to strongest; 5 for points that are not forecast).
 */
public final class StormIcons {
    /** Icon size in dp. */
    public static final int SIZE_DP = 20;

    private static final int[] COLORS = {
            Color.rgb(0x4F, 0xC3, 0xF7), // 0 depression
            Color.rgb(0x66, 0xBB, 0x6A), // 1 tropical storm
            Color.rgb(0xFF, 0xCA, 0x28), // 2 category 1-2
            Color.rgb(0xFF, 0x70, 0x43), // 3 category 3-4
            Color.rgb(0xE5, 0x39, 0x35), // 4 category 5
            Color.rgb(0x9E, 0x9E, 0x9E), // 5 past / not forecast
    };

    private StormIcons() {
    }

    public static Bitmap createIcon(Context context, int iconType) {
        float density = context.getResources().getDisplayMetrics().density;
        int size = Math.max(1, Math.round(SIZE_DP * density));
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        float radius = size / 2f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(radius, radius, radius, paint);
        int index = iconType >= 0 && iconType < COLORS.length ? iconType : COLORS.length - 1;
        paint.setColor(COLORS[index]);
        canvas.drawCircle(radius, radius, radius * 0.75f, paint);
        return bitmap;
    }
}

/*
 * Replaces ImageView's own drawing: each onDraw renders the drawable into a square bitmap and
 * paints it through a shader onto a circle. When a border width or shadow radius was set, a larger
 * circle is drawn first with borderPaint, so its rim shows around the picture.
 */
package com.welsafen.sanskaar.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.welsafen.sanskaar.R;

/**
 * An ImageView that shows its picture in a circle, with an optional border and shadow set by the
 * civ_* attributes.
 */
public class CircularImageView extends AppCompatImageView {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float borderWidth;
    private float shadowRadius;
    private int shadowColor;

    public CircularImageView(Context context) {
        this(context, null);
    }

    public CircularImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.CircularImageView);
        if (attributes.getBoolean(R.styleable.CircularImageView_civ_border, false)) {
            // The default border is 4dp in pixels: on a screen of density 2 that is 8 pixels.
            borderWidth = attributes.getDimension(R.styleable.CircularImageView_civ_border_width, 4 * getResources().getDisplayMetrics().density);
            borderPaint.setColor(attributes.getColor(R.styleable.CircularImageView_civ_border_color, Color.WHITE));
        }
        if (attributes.getBoolean(R.styleable.CircularImageView_civ_shadow, false)) {
            // The shadow radius is read as a plain float, so it is in pixels and is not scaled by
            // density.
            shadowRadius = attributes.getFloat(R.styleable.CircularImageView_civ_shadow_radius, 8f);
            shadowColor = attributes.getColor(R.styleable.CircularImageView_civ_shadow_color, Color.BLACK);
            // A shadow layer is drawn only in software.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // The typed array has to be handed back once its values have been read.
        attributes.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int size = Math.min(getWidth(), getHeight());
        // With no drawable or a zero side nothing is drawn at all, not even the border.
        if (drawable == null || size == 0) {
            return;
        }
        float center = size / 2f;
        // The picture shrinks to leave room for border and shadow: size 100, border 8 and shadow 8
        // give center 50, a picture radius of 34 and a border circle of 42.
        float radius = center - borderWidth - shadowRadius;

        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas bitmapCanvas = new Canvas(bitmap);
        // The drawable is stretched to the square, so a non-square picture is distorted before it
        // is cut to a circle.
        drawable.setBounds(0, 0, size, size);
        drawable.draw(bitmapCanvas);
        paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        // Offsets the shadow downward by half its radius; with a radius of 0 the shadow layer is
        // removed.
        borderPaint.setShadowLayer(shadowRadius, 0, shadowRadius / 2, shadowColor);
        if (borderWidth > 0 || shadowRadius > 0) {
            canvas.drawCircle(center, center, radius + borderWidth, borderPaint);
        }
        canvas.drawCircle(center, center, radius, paint);
    }
}

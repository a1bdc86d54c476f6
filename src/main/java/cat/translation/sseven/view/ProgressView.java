/*
 * Draws a filled bar from the left edge whose width is progress percent of the view's width, red
 * unless setColor changes it. onSizeChanged stores the size that onDraw scales, and setProgress
 * stores the value and requests a redraw.
 */
package cat.translation.sseven.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView extends View {


    private Paint paint;
    private int width;
    private int height;
    private int progress;


    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        // The paint keeps the default FILL style, so this stroke width has no effect on the filled
        // rectangle.
        paint.setStrokeWidth(10f);
        paint.setColor(Color.RED);
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // Integer math with the multiply before the divide: width 300 and progress 40 give
        // 300*40/100 = 120 pixels.
        canvas.drawRect(0, 0, width * progress / 100, height, paint);
        super.onDraw(canvas);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void setProgress(int progress) {
        // invalidate() schedules onDraw, so the new width appears on the next frame.
        this.progress = progress;
        invalidate();
    }
}

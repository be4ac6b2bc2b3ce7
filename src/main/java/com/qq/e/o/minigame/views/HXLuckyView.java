/*
 * Draws a prize wheel of itemCount equal sectors, each filled from innerColors with a label bent
 * along its arc and a bitmap, and spins it with a ValueAnimator so a chosen sector ends centred at
 * the top. onMeasure sizes a square area, and computeBounds derives the disc rectangle from it.
 * onDraw walks the sectors clockwise from currentAngle, which the animator rewrites on every
 * frame. start() resets currentAngle to startOffset before building the animator, because the end
 * angle is computed relative to that start. Call setmItemCount before setTextList or
 * setBitmapList, since among the setters only those two recompute startOffset.
 */
package com.qq.e.o.minigame.views;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.qq.e.o.utils.DisplayUtil;
import com.qq.e.o.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class HXLuckyView extends View {

    /**
     * Receives stopPosition when a spin's animation ends.
     */
    public interface OnRotationListener {
        public void onRotationEnd(int index);
    }


    //region 缓存的数据
    /**
     * 转盘的区域背景区域，即转盘绘制圆盘的区域
     */
    private final RectF wheelRect = new RectF();
    /**
     * The whole square drawing area, from padding to padding plus wheelSize on both axes; each
     * animation frame redraws only this region.
     */
    private final RectF contentRect = new RectF();
    private final Rect invalidRect = new Rect();

    /**
     * 默认的弧形画笔
     */
    private Paint sectorPaint;

    /**
     * 默认的文本画笔
     */
    private Paint textPaint;

    /**
     * 默认的图片，在itemBitmaps未设置对应项的时候使用
     */
    private Bitmap defaultBitmap;

    /**
     * 屏幕宽度
     */
    private int screenWidth;
    //endregion

    //region 数据

    private float currentAngle = 250;


    /**
     * 转盘停止时的item位置
     */
    private int stopPosition = 0;

    /**
     * Spin duration in milliseconds, handed to the animator.
     */
    private long delayMillis = 5000;

    /**
     * 动画开始角度
     */
    private int startOffset;

    /**
     * 转盘转动的圈数
     */
    private int turnsNum = 8;
    /**
     * 文本的大小
     */
    private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
            10, getResources().getDisplayMetrics());

    /**
     * 转盘item数量
     */
    private int itemCount = 9;

    /**
     * 转盘中的图片信息，如果不设置，则为转盘中的默认图片
     */
    private Bitmap[] itemBitmaps = null;

    /**
     * 转盘中的文本信息，如果不设置，则为默认文本
     */
    private List<String> textList = null;

    /**
     * 转盘扇形填充背景色
     */
    private int[] innerColors = new int[]{
            0xffffd9a8,
            0xffffecb2,
            0xfffff7dd,
    };


    private int centerX;
    private int centerY;
    private int paddingLeft;
    private int paddingTop;
    /**
     * Side of the square area: the smaller of the padded width and height, set in onMeasure; every
     * bound and size below depends on it.
     */
    private int wheelSize;

    private OnRotationListener rotationListener;

    private ValueAnimator animator;

    //endregion

    public HXLuckyView(Context context) {
        this(context, null);
    }

    public HXLuckyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initScreenWidth();
        initResources(context);
        initPaint();
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    private void initScreenWidth() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
    }

    private long getDelayMillis() {
        return delayMillis;
    }

    private int getStopPosition() {
        return stopPosition;
    }

    private void initPaint() {
        sectorPaint = new Paint();
        sectorPaint.setAntiAlias(true);
        sectorPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setColor(0xff666666);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setDither(true);
    }

    private void computeBounds() {
        // The disc is inset by wheelSize × 0.158333 on each side, so its diameter is wheelSize ×
        // 0.68333; for wheelSize 900 it spans 142.5 to 757.5, a 615 px diameter that drawTextOnArc
        // relies on.
        wheelRect.set(paddingLeft + wheelSize * 0.31666666f / 2, paddingTop + wheelSize * 0.31666666f / 2, paddingLeft + wheelSize * 1.6833334f / 2, paddingTop + wheelSize * 1.6833334f / 2);
        contentRect.set(paddingLeft, paddingTop, paddingLeft + wheelSize, paddingTop + wheelSize);
    }

    private void setDelayMillis(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    private void startAnimation() {
        // End = start + turnsNum full turns − stopPosition sectors. With 9 items, 8 turns,
        // stopPosition 2 and start 250: 2880 − 80 + 250 = 3050, which normalizes to 170; sector 2
        // then begins at 170 + 80 = 250, where sector 0 began, so it is centred at 270°, the top.
        animator = ValueAnimator.ofFloat(currentAngle, 360f * turnsNum - 360f / itemCount * stopPosition + currentAngle);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(getDelayMillis());
        animator.addListener(new Animator.AnimatorListener() {
            @Override public void onAnimationStart(Animator animation) {

            }

            @Override public void onAnimationEnd(Animator animation) {
                if (rotationListener != null) {
                    rotationListener.onRotationEnd(stopPosition);
                }
            }

            @Override public void onAnimationCancel(Animator animation) {

            }

            @Override public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation) {
                // Adding 360 before the modulo keeps results in [0, 360) for any value from −360
                // upward; 3050 becomes 170.
                currentAngle = ((Float) animation.getAnimatedValue() + 360f) % 360f;
                invalidate(new Rect((int) contentRect.left, (int) contentRect.top, (int) contentRect.right, (int) contentRect.bottom));
            }
        });
    }

    //region setter and getter
    public List<String> getTextList() {
        return textList;
    }

    public int getTurnsNum() {
        return turnsNum;
    }

    public int getmItemCount() {
        return itemCount;
    }

    @Override protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float tempAngle = currentAngle;
        // Sweep of one sector, 40° for 9 items; the guard avoids dividing by zero.
        float anglePerItem = itemCount != 0 ? 360f / itemCount : 360f;
        int colorItemCount = 3;
        // Two colours are used when itemCount is even but not a multiple of 3. Otherwise three are
        // used. innerColors must hold at least that many entries, or setColor below throws.
        if ((itemCount % 2) == 0 && (itemCount % 3) != 0) {
            colorItemCount = 2;
        }
        // Each sector is filled, then labelled, then given its bitmap, so the bitmap paints over
        // any overlapping text.
        for (int i = 0; i < itemCount; i++) {

            sectorPaint.setColor(innerColors[i % colorItemCount]);
            canvas.drawArc(wheelRect, tempAngle, anglePerItem, true, sectorPaint);

            // A label is drawn only for a non-null entry at this index; a missing or null bitmap
            // falls back to defaultBitmap.
            if (textList != null && textList.size() > i && textList.get(i) != null) {
                drawTextOnArc(canvas, tempAngle, anglePerItem, textList.get(i));
            }

            if (itemBitmaps != null && itemBitmaps.length > i && itemBitmaps[i] != null) {
                drawItemBitmap(canvas, tempAngle, itemBitmaps[i]);
            } else {
                drawItemBitmap(canvas, tempAngle, defaultBitmap);
            }

            tempAngle += anglePerItem;
        }
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        paddingLeft = getPaddingLeft();
        final int paddingRight = getPaddingRight();
        final int paddingBottom = getPaddingBottom();
        paddingTop = getPaddingTop();
        // Both wrap_content: width is the screen width and height is that minus horizontal
        // padding. With exact sizes on both axes the result of super.onMeasure stands.
        if (widthMode == MeasureSpec.AT_MOST && heightMode == MeasureSpec.AT_MOST) {
            // 当宽和高的模式都为AT_MOST(即wrap_content)时,宽为屏幕宽度,高为屏幕宽度减去左右内边距
            setMeasuredDimension(screenWidth, screenWidth - paddingLeft - paddingRight);
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // 当宽的模式为AT_MOST(即wrap_content)时,设置宽值为高的值
            setMeasuredDimension(heightSize, heightSize);
        } else if (heightMode == MeasureSpec.AT_MOST) {
            // 当高的模式为AT_MOST(即wrap_content)时,设置高值为宽的值
            setMeasuredDimension(widthSize, widthSize);
        }


        // 1080 × 1000 with 20 px padding on every side gives min(1040, 960) = 960.
        wheelSize = Math.min(getMeasuredWidth() - paddingLeft - paddingRight, getMeasuredHeight() - paddingTop - paddingBottom);
        // These mark the centre of contentRect, which is not the view's centre when the view is
        // not square.
        centerX = getPaddingLeft() + (int) (wheelSize / 2.0F);
        centerY = getPaddingTop() + (int) (wheelSize / 2.0F);
        computeBounds();
    }

    public void setBitmapList(List<Bitmap> itemBitmapList) {
        // Puts the middle of sector 0 at 270°, the top: for 9 items 360 − (20 + 90) = 250, and 250
        // + 20 = 270. Integer division drops fractions, so 7 items gives 360 / 7 = 51, then 25.
        startOffset = 360 - (360 / itemCount / 2 + 90);
        currentAngle = startOffset;
        itemBitmaps = new Bitmap[itemBitmapList.size()];
        // Fills a new array of exactly the list's size, so later additions to the list are not
        // drawn.
        itemBitmapList.toArray(itemBitmaps);
        invalidRect.set((int) wheelRect.left, (int) wheelRect.top, (int) wheelRect.right, (int) wheelRect.bottom);
        invalidate();
    }

    public void setInnerColor(int[] innerColors) {
        this.innerColors = innerColors;
    }

    public void setOnRotationListener(OnRotationListener onRotationListener) {
        this.rotationListener = onRotationListener;
    }

    public void setStartAngle(int startAngle) {
        this.currentAngle = startAngle;
    }

    public void setStopPosition(int stopPosition) {
        // Only values of itemCount or more are rejected.
        if (stopPosition >= itemCount) throw new IllegalArgumentException("stopPosition不能大于盘块item个数");
        this.stopPosition = stopPosition;
    }

    public void setTextList(List<String> textList) {
        startOffset = 360 - (360 / itemCount / 2 + 90);
        currentAngle = startOffset;
        this.textList = textList;
        invalidRect.set((int) wheelRect.left, (int) wheelRect.top, (int) wheelRect.right, (int) wheelRect.bottom);
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics());
        textPaint.setTextSize(this.textSize);
        invalidate();
    }

    public void setTurnsNum(int turnsNum) {
        this.turnsNum = turnsNum;
    }

    /**
     * Leaves startOffset and the default labels as they were; call setTextList or setBitmapList
     * afterwards so sector 0 is realigned to the top.
     */
    public void setmItemCount(int itemCount) {
        this.itemCount = itemCount;
    }
    //endregion

    private void resetAngle() {
        // Every spin starts here so the end formula in startAnimation lands stopPosition at the
        // top; an angle from setStartAngle is overwritten.
        currentAngle = startOffset;
        invalidate();
    }

    /**
     * 移除动画的所有监听器
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.removeAllListeners();
        }
    }

    public void start() {
        // A spin still running is silenced and cancelled, so only the new one turns and reports.
        stopAnimation();
        // ValueAnimator.cancel() also calls onAnimationEnd, so the listeners must already be gone
        // or the old stopPosition would be reported.
        if (animator != null) {
            animator.cancel();
        }
        resetAngle();
        startAnimation();
        animator.start();
    }

    //region init and logic

    private void initResources(Context context) {
        startOffset = 360 - (360 / itemCount / 2 + 90);
        currentAngle = startOffset;
        // Fallback bitmap for sectors without their own, looked up by drawable name.
        defaultBitmap = BitmapFactory.decodeResource(getResources(), Utils.getDrawableByName(context, "hxg_lucky_box"));
        textList = new ArrayList<>();
        // One default label per item, numbered from 1.
        for (int i = 0; i < itemCount; i++) {
            textList.add("奖品" + (i + 1));
        }
    }

    private void drawTextOnArc(Canvas canvas, float startAngle, float sweepAngle, String text) {
        Path path = new Path();
        path.addArc(wheelRect, startAngle, sweepAngle);

        float textWidth = textPaint.measureText(text);
        // Centres the text in its sector: half the sector's arc length on the disc minus half the
        // text width. For wheelSize 900 and 9 items the half arc is π × 615 / 9 / 2 ≈ 107.3 px, so
        // 60 px of text starts 77.3 px along.
        float hOffset = (float) ((wheelSize * 0.68333334f * Math.PI / itemCount / 2) - textWidth / 2);
        // A positive offset moves the text to the inner side of the clockwise arc, wheelSize ×
        // 0.04375 away: about 39.4 px for 900.
        float vOffset = wheelSize / 4f * 52.5f / 300f;
        canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
    }

    private void drawItemBitmap(Canvas canvas, float angleOffset, Bitmap bitmap) {
        // The bitmap box is two thirds of wheelSize / itemCount on a side: for 900 and 9 items,
        // 100 / 3 = 33, a 66 px square.
        int itemHeight = wheelSize / itemCount;
        int radius = (int) (wheelSize / 2.0f);
        // The box centre sits straight above the wheel centre, half a radius up and then 10 dp
        // back down.
        int bitmapCenterY = centerY - radius / 2 + DisplayUtil.dp2px(getContext(), 10.0f);
        Rect target = new Rect(centerX - itemHeight / 3, bitmapCenterY - itemHeight / 3, centerX + itemHeight / 3, bitmapCenterY + itemHeight / 3);
        canvas.save();
        // At angleOffset equal to startOffset sector 0 is centred at the top, so rotating by the
        // difference swings the box into the middle of this sector; save and restore keep the
        // rotation off later sectors.
        canvas.rotate(angleOffset - startOffset, centerX, centerY);
        canvas.drawBitmap(bitmap, null, target, null);
        canvas.restore();
    }
    //endregion
}

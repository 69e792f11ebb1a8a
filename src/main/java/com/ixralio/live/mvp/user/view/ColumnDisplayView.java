/*
 * A RelativeLayout row built in code with a title on the left and a value with a trailing icon on
 * the right. The constructor first reads the ColumnDisplayView styleable attributes into fields.
 * initView then builds the left TextView (with an optional icon) and the right TextView from those
 * fields, and side padding is applied last. The setters that follow change only the child views,
 * not the stored fields.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixralio.live.R;

/**
 * 左侧标题、右侧内容的单条栏目
 */

public class ColumnDisplayView extends RelativeLayout {


    private TextView leftView;
    private TextView rightView;
    //标题
    private String leftTitle;
    private String rightTitle;
    //图标
    private int leftIcon;
    private int rightIcon;
    //标题颜色
    private int leftColor;
    private int rightColor;
    //文字大小
    private float leftSize;
    private float rightSize;
    private float padding;
    //是否显示左侧图标
    private boolean showLefticon;

    public ColumnDisplayView(Context context) {
        this(context, null);
    }

    public ColumnDisplayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so attributes are always read before initView, which
     * uses every field. getDimension returns pixels, and the fallbacks 14 and 12 are raw pixel
     * values, not sp.
     */
    public ColumnDisplayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColumnDisplayView, defStyleAttr, 0);
        leftTitle = typedArray.getString(R.styleable.ColumnDisplayView_leftTitle);
        rightTitle = typedArray.getString(R.styleable.ColumnDisplayView_rightTitle);
        leftIcon = typedArray.getResourceId(R.styleable.ColumnDisplayView_leftIcon, 0);
        rightIcon = typedArray.getResourceId(R.styleable.ColumnDisplayView_rightIcon, 0);
        leftColor = typedArray.getColor(R.styleable.ColumnDisplayView_leftColor, Color.GRAY);
        rightColor = typedArray.getColor(R.styleable.ColumnDisplayView_rightColor, Color.GRAY);
        leftSize = typedArray.getDimension(R.styleable.ColumnDisplayView_leftSize, 14);
        rightSize = typedArray.getDimension(R.styleable.ColumnDisplayView_rightSize, 12);
        showLefticon = typedArray.getBoolean(R.styleable.ColumnDisplayView_showLefticon,true);
        padding = typedArray.getDimension(R.styleable.ColumnDisplayView_padding,0);
        // The TypedArray is recycled only after the last read; reading from it after recycle is
        // not allowed.
        typedArray.recycle();

          initView();
          // The padding attribute is used for left and right only, truncated to int. The same
          // value also spaces the right text from its icon.
          setPadding((int) padding, 0, (int) padding, 0);
    }

    private void initView() {
        // 初始化左侧文本
        leftView = new TextView(getContext());
        // When showLefticon is true, leftIcon must name an existing drawable. The icon is drawn 10
        // pixels narrower and shorter than its minimum size, so a 48×48 icon gets 38×38 bounds,
        // and it sits 50 pixels from the text.
        if(showLefticon){
            Drawable drawableLeftView = getContext().getResources().getDrawable(leftIcon);
            drawableLeftView.setBounds(0, 0, drawableLeftView.getMinimumWidth()-10, drawableLeftView.getMinimumHeight()-10);
            leftView.setCompoundDrawables(drawableLeftView, null, null, null);
            leftView.setCompoundDrawablePadding(50);
        }

        // A fixed id is set because the right view's RIGHT_OF rule needs the left view's id.
        // Without it, the right text could overlap the title.
        leftView.setId(555);
        leftView.setText(leftTitle);
        leftView.setTextColor(leftColor);
        // leftSize already holds pixels from getDimension, so COMPLEX_UNIT_PX keeps it from being
        // scaled a second time.
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize);
        leftView.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(CENTER_VERTICAL);
        addView(leftView, leftParams);

        // 初始化右侧文本
        rightView = new TextView(getContext());
        // With no rightIcon attribute, ic_mine_right is used instead, so the right view always has
        // a trailing icon.
        Drawable drawableRightView = getContext().getResources().getDrawable(rightIcon == 0 ? R.mipmap.ic_mine_right : rightIcon);
        drawableRightView.setBounds(0, 0, drawableRightView.getMinimumWidth(), drawableRightView.getMinimumHeight());
        rightView.setCompoundDrawables(null, null, drawableRightView, null);
        rightView.setCompoundDrawablePadding((int) padding);
        rightView.setText(rightTitle);
        rightView.setMaxLines(1);
        rightView.setEllipsize(TextUtils.TruncateAt.END);
        rightView.setTextColor(rightColor);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        rightView.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.setMargins(20, 0, 0, 0);
        // Anchored to the parent's right edge and placed right of the title, the right view fills
        // the remaining width. With one line and end ellipsis, long text is cut short instead of
        // pushing into the title.
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        rightParams.addRule(CENTER_VERTICAL);
        rightParams.addRule(RIGHT_OF, leftView.getId());
        addView(rightView, rightParams);
    }



    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: 10dp at density 2.75 gives 27.5
     * + 0.5 = 28 px.
     */
    protected int dp2px(float dp) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    /**
     * Uses the same rounding, but with scaledDensity, so the user's font scale is included.
     */
    protected int sp2px(float sp) {
        final float scale = getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scale + 0.5f);
    }


    /**
     * 设置右侧的标题
     *
     * @param rightTitle
     */
    public void setRightTitle(String rightTitle) {
        this.rightView.setText(rightTitle);
    }

    /**
     * 设置左侧标题
     * @param lefttitle
     */
    public void setLeftTitle(String lefttitle) {
        this.leftView.setText(lefttitle);
    }

    /**
     * Expects a string Color.parseColor accepts, such as "#FF0000". Null or empty input is ignored
     * and the current color stays.
     */
    public void setRightColor(String rightColor) {
        if(TextUtils.isEmpty(rightColor)) return;
        this.rightView.setTextColor(Color.parseColor(rightColor));
    }
}

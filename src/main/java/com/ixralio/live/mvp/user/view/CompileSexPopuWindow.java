/*
 * A bottom popup for picking a gender. The constructor stores the context and listener, sets full
 * width, wrap height and the up/down animation, then initView inflates the layout and wires its
 * three buttons. Each choice dismisses the popup before reporting to the listener; cancel only
 * dismisses.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;

/**
 * 资料编辑 性别切换
 *
 */

public class CompileSexPopuWindow extends BasePopuWindow {

    private Context mContext;

    private CompileSexListener listener;

    /**
     * mContext must be assigned before initView runs, because initView inflates through
     * getContext, which returns this field.
     */
    public CompileSexPopuWindow(Context context, CompileSexListener listener) {
        this.mContext = context;
        this.listener = listener;
        //设置宽高
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置动画样式
        setAnimationStyle(R.style.UpShowDownDismissAnimation);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_compile_sex, null);
        view.findViewById(R.id.sex_tv_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The listener may be null, in which case the popup just closes. The code "1" or
                // "2" is passed together with its matching label text.
                if (listener != null)
                    listener.onSelect("1","男");
            }
        });
        view.findViewById(R.id.sex_tv_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onSelect("2","女");
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
    }


    @Override
    protected Context getContext() {
        return mContext;
    }

    /**
     * Returns true to the background hook declared by BasePopuWindow.
     */
    @Override
    protected boolean isCompileBackGround() {
        return true;
    }

    public interface CompileSexListener {
        void onSelect(String sex, String sexText);
    }
}

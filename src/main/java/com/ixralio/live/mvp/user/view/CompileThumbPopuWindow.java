/*
 * A bottom popup for picking where a new avatar comes from. The constructor stores the context and
 * listener, sets full width, wrap height and the animation, then initView inflates the layout. The
 * camera and album buttons are mapped to TYPE_CAMERA and TYPE_ALBUM, and each dismisses the popup
 * before the listener hears the choice. Cancel only closes it.
 */
package com.ixralio.live.mvp.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixralio.live.R;
import com.ixralio.live.app.base.BasePopuWindow;

/**
 * 资料编辑 头像选择
 *
 */

public class CompileThumbPopuWindow extends BasePopuWindow {
    /**
     * These are the only two values onSelect ever receives, one per button.
     */
    public static final int TYPE_CAMERA = 1000;
    public static final int TYPE_ALBUM = 2000;

    private Context mContext;

    private CompileThumbListener listener;

    /**
     * The context is stored before initView runs, since getContext returns mContext and inflation
     * goes through it.
     */
    public CompileThumbPopuWindow(Context context, CompileThumbListener listener) {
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
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_user_info_compile_thumb, null);
        view.findViewById(R.id.thumb_tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed; the popup still closes.
                if (listener != null)
                    listener.onSelect(TYPE_CAMERA);
            }
        });
        view.findViewById(R.id.thumb_tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null)
                    listener.onSelect(TYPE_ALBUM);
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The view becomes the popup's content only after all three click listeners are attached.
        setContentView(view);
    }


    @Override
    protected Context getContext() {
        return mContext;
    }

    @Override
    protected boolean isCompileBackGround() {
        return true;
    }

    public interface CompileThumbListener {
        void onSelect(int type);
    }
}

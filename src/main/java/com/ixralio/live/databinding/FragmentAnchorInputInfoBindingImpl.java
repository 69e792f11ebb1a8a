/*
 * Concrete binding for the anchor input screen: it finds its 17 views once and keeps one live
 * binding, a two-way link between LiveOpenTypeEntity.typeName and the text of sureChannel.
 * setLiveOpenTypeEntity, and change notices from the observed entity, set dirty bits and request a
 * rebind. executeBindings takes a snapshot of those bits, writes typeName into the view, and on a
 * full refresh installs a text watcher whose listener copies the view's text back into the entity.
 * Bit 0 means the entity was replaced, bit 1 means its typeName changed, and bit 2 means refresh
 * everything.
 */
package com.ixralio.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.ixralio.live.R;

public class FragmentAnchorInputInfoBindingImpl extends FragmentAnchorInputInfoBinding  {

    /**
     * The layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views mapped to slots 2 to 17; the root (slot 0) and sureChannel (slot 1) carry
        // binding expressions, so mapBindings finds them by their binding tags instead of through
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.switch_camera, 2);
        sViewsWithIds.put(R.id.beauty, 3);
        sViewsWithIds.put(R.id.screen_quality, 4);
        sViewsWithIds.put(R.id.input_btn_close, 5);
        sViewsWithIds.put(R.id.add_cover, 6);
        sViewsWithIds.put(R.id.input_iv_photo, 7);
        sViewsWithIds.put(R.id.choice_live_channel, 8);
        sViewsWithIds.put(R.id.input_live_title, 9);
        sViewsWithIds.put(R.id.anchor_agreement, 10);
        sViewsWithIds.put(R.id.start_live, 11);
        sViewsWithIds.put(R.id.input_radio_group, 12);
        sViewsWithIds.put(R.id.input_radio_weixin, 13);
        sViewsWithIds.put(R.id.input_radio_wxfriend, 14);
        sViewsWithIds.put(R.id.input_radio_qq, 15);
        sViewsWithIds.put(R.id.input_radio_qzong, 16);
        sViewsWithIds.put(R.id.input_radio_sina, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener sureChannelandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of liveOpenTypeEntity.typeName
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(sureChannel);
            // localize variables for thread safety
            com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity liveOpenTypeEntity = mLiveOpenTypeEntity;
            // liveOpenTypeEntity != null
            boolean liveOpenTypeEntityJavaLangObjectNull = false;

            liveOpenTypeEntityJavaLangObjectNull = (liveOpenTypeEntity) != (null);
            // With no entity set, the edit is dropped and stays only in the view.
            if (liveOpenTypeEntityJavaLangObjectNull) {
                liveOpenTypeEntity.typeName = callbackArg_0;
            }
        }
    };

    public FragmentAnchorInputInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root, sureChannel and the sixteen id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAnchorInputInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot (0), used to observe the entity.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this view.
        this.sureChannel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) alone means "refresh everything", so the next executeBindings sets
                // the text and installs the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the same property id passed to notifyPropertyChanged below; any other id returns
        // false so the caller knows the variable is not part of this layout.
        if (9 == variableId) {
            setLiveOpenTypeEntity((com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLiveOpenTypeEntity(@Nullable com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity LiveOpenTypeEntity) {
        // Moves the observer in slot 0 from the old entity to the new one; if the entity reports
        // changes, they arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, LiveOpenTypeEntity);
        this.mLiveOpenTypeEntity = LiveOpenTypeEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 9 changed; requestRebind then schedules
        // executeBindings instead of running it now.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLiveOpenTypeEntity((com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveOpenTypeEntity(com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity LiveOpenTypeEntity, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means every property changed, which is handled like a replaced entity.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 13 is the id for typeName; it sets bit 1 only, and any other field id returns false
            // without a rebind.
            case 13: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a change made while the views update sets the bits
        // again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixralio.live.mvp.live.entity.LiveOpenTypeEntity liveOpenTypeEntity = mLiveOpenTypeEntity;
        java.lang.String liveOpenTypeEntityTypeName = null;
        // Mask 0x7 covers all three bits; for example a typeName change alone gives 0x2, and 0x2 &
        // 0x7 is nonzero, so the name is read again; a null entity leaves the name null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (liveOpenTypeEntity != null) {
                    // read liveOpenTypeEntity.typeName
                    liveOpenTypeEntityTypeName = liveOpenTypeEntity.typeName;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // keeps the watcher's write-back from looping into another update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sureChannel, liveOpenTypeEntityTypeName);
        }
        // Only a full refresh installs the watcher: the constructor's 0x4 adds it once, while a
        // later setLiveOpenTypeEntity (0x1) or typeName change (0x2) just updates the text.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.sureChannel, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, sureChannelandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): liveOpenTypeEntity
        flag 1 (0x2L): liveOpenTypeEntity.typeName
        flag 2 (0x4L): null
    flag mapping end*/
}

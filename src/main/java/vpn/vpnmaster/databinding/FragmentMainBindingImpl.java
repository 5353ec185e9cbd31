/*
 * Implements the fragment_main binding. A static table gives each view id a slot from 1 to 11.
 * mapBindings fills a 12-slot array from the root with slot 0 as the root itself, and the second
 * constructor casts those slots into the parent's fields. It has no variables or observed fields,
 * so rebinding only tracks a dirty flag. invalidateAll sets the flag and requests a rebind, and
 * executeBindings clears it.
 */
package vpn.vpnmaster.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import vpn.vpnmaster.R;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here must match the indices the second constructor casts. For example,
        // R.id.vpnBtn maps to 8, so bindings[8] becomes the vpnBtn TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom, 1);
        sViewsWithIds.put(R.id.Master_vpn_navbar_left, 2);
        sViewsWithIds.put(R.id.Master_vpn_navbar_right, 3);
        sViewsWithIds.put(R.id.connect_lottie, 4);
        sViewsWithIds.put(R.id.connect_btn, 5);
        sViewsWithIds.put(R.id.logtv, 6);
        sViewsWithIds.put(R.id.vpnBtn1, 7);
        sViewsWithIds.put(R.id.vpnBtn, 8);
        sViewsWithIds.put(R.id.Speed_booster, 9);
        sViewsWithIds.put(R.id.battery_saver, 10);
        sViewsWithIds.put(R.id.cpu_cooling, 11);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root slot plus the eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so bindings count as pending until the constructor's invalidateAll
     * narrows the flags to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}

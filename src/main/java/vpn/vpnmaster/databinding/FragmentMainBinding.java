/*
 * Declares the binding type for the fragment_main layout, holding final references to eleven views
 * from that layout. The inflate overloads and bind overloads are static factories. Those without a
 * component pass DataBindingUtil's default component on to the overload that takes one. Those
 * overloads hand R.layout.fragment_main to ViewDataBinding's inflateInternal or bind. A concrete
 * subclass supplies the views through the constructor.
 */
package vpn.vpnmaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;

import vpn.vpnmaster.R;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView MasterVpnNavbarLeft;

  @NonNull
  public final ImageView MasterVpnNavbarRight;

  @NonNull
  public final LinearLayout SpeedBooster;

  @NonNull
  public final LinearLayout batterySaver;

  @NonNull
  public final ImageView bottom;

  @NonNull
  public final ImageView connectBtn;

  @NonNull
  public final LottieAnimationView connectLottie;

  @NonNull
  public final LinearLayout cpuCooling;

  @NonNull
  public final TextView logtv;

  @NonNull
  public final TextView vpnBtn;

  @NonNull
  public final RelativeLayout vpnBtn1;

  /**
   * Each view argument lands in the final field of the same name. The subclass must pass them in
   * exactly this parameter order, since several share a type and a swap would not fail to compile.
   */
  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView MasterVpnNavbarLeft, ImageView MasterVpnNavbarRight, LinearLayout SpeedBooster,
      LinearLayout batterySaver, ImageView bottom, ImageView connectBtn,
      LottieAnimationView connectLottie, LinearLayout cpuCooling, TextView logtv, TextView vpnBtn,
      RelativeLayout vpnBtn1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.MasterVpnNavbarLeft = MasterVpnNavbarLeft;
    this.MasterVpnNavbarRight = MasterVpnNavbarRight;
    this.SpeedBooster = SpeedBooster;
    this.batterySaver = batterySaver;
    this.bottom = bottom;
    this.connectBtn = connectBtn;
    this.connectLottie = connectLottie;
    this.cpuCooling = cpuCooling;
    this.logtv = logtv;
    this.vpnBtn = vpnBtn;
    this.vpnBtn1 = vpnBtn1;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_main under the given parent. It attaches the result only when attachToRoot
    // is true and returns the typed binding.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the layout's root parameters are not resolved against any
    // parent.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_main, this wraps it in a binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the binding class for that layout; the result is
    // cast to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}

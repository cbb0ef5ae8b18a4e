package com.welriren.base;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {}

    public static final int backSrc = 0x7f010046;

    public static final int blur_mask_color = 0x7f01006c;

    public static final int blur_mask_radius = 0x7f01006d;

    public static final int blur_mask_src = 0x7f01006e;

    public static final int is_back = 0x7f010215;

    public static final int is_out = 0x7f010216;

    public static final int outSrc = 0x7f010321;

    public static final int title = 0x7f010451;

    public static final int title_color = 0x7f01045f;

    public static final int title_size = 0x7f010460;
  }

  public static final class color {
    private color() {}

    public static final int black = 0x7f060021;

    public static final int main_bg = 0x7f0601a4;

    public static final int privacy_policy_bg = 0x7f06024a;

    public static final int uninstall_bg = 0x7f060262;

    public static final int uninstall_normal_color = 0x7f060263;

    public static final int uninstall_select_color = 0x7f060264;

    public static final int white = 0x7f060265;
  }

  public static final class drawable {
    private drawable() {}

    public static final int ic_arrow_back_black = 0x7f0800b8;

    public static final int ic_arrow_back_white = 0x7f0800b9;

    public static final int ic_arrow_right_black = 0x7f0800ba;

    public static final int ic_arrow_right_white = 0x7f0800bb;

    public static final int privacy_policy_bg = 0x7f0800f4;

    public static final int uninstall_bg = 0x7f0800fa;

    public static final int uninstall_btn = 0x7f0800fb;
  }

  public static final class id {
    private id() {}

    public static final int barrier = 0x7f0a005e;

    public static final int date = 0x7f0a00a3;

    public static final int del = 0x7f0a00a9;

    public static final int iv = 0x7f0a0141;

    public static final int iv_title_back = 0x7f0a0142;

    public static final int lottie = 0x7f0a015a;

    public static final int name = 0x7f0a0196;

    public static final int rv = 0x7f0a01e1;

    public static final int select = 0x7f0a01f9;

    public static final int size = 0x7f0a0204;

    public static final int tabLayout = 0x7f0a022d;

    public static final int titleView = 0x7f0a0255;

    public static final int tv_1 = 0x7f0a0268;

    public static final int tv_agree = 0x7f0a0269;

    public static final int tv_cancel = 0x7f0a026a;

    public static final int tv_title = 0x7f0a026c;

    public static final int tv_title_title = 0x7f0a026d;

    public static final int view_1 = 0x7f0a0278;

    public static final int view_2 = 0x7f0a0279;

    public static final int viewpager = 0x7f0a027f;

    public static final int webview = 0x7f0a0285;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_privacy_policy = 0x7f0d0020;

    public static final int activity_uninstall = 0x7f0d0024;

    public static final int dialog_privacy_policy = 0x7f0d0039;

    public static final int dialog_success = 0x7f0d003a;

    public static final int fragment_unistall = 0x7f0d004a;

    public static final int item_uninstall = 0x7f0d0051;

    public static final int title_view = 0x7f0d00a6;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int battery_charge_item = 0x7f0f0001;

    public static final int battery_charge_item_bg = 0x7f0f0002;

    public static final int blur_mask = 0x7f0f000e;

    public static final int ic_launcher = 0x7f0f0021;

    public static final int uninstall_normal = 0x7f0f0032;

    public static final int uninstall_select = 0x7f0f0033;
  }

  public static final class style {
    private style() {}

    public static final int loading_dialog = 0x7f140421;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] BlurMaskView = { 0x7f01006c, 0x7f01006d, 0x7f01006e };

    public static final int BlurMaskView_blur_mask_color = 0;

    public static final int BlurMaskView_blur_mask_radius = 1;

    public static final int BlurMaskView_blur_mask_src = 2;

    public static final int[] TitleView = { 0x7f010046, 0x7f010215, 0x7f010216, 0x7f010321, 0x7f010451, 0x7f01045f, 0x7f010460 };

    public static final int TitleView_backSrc = 0;

    public static final int TitleView_is_back = 1;

    public static final int TitleView_is_out = 2;

    public static final int TitleView_outSrc = 3;

    public static final int TitleView_title = 4;

    public static final int TitleView_title_color = 5;

    public static final int TitleView_title_size = 6;
  }
}

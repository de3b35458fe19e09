package com.garrino.game.melon;

public final class R {
	public static final class integer {
		public static final int MiLinkGroupAppID = 2130903040;
	}
	public static final class xml {
		public static final int file_paths = 2131230720;
	}
	public static final class string {
		public static final int app_name=2131099648;
		public static final int click_to_skip = 2131099649;
	}
	public static final class id {
		public static final int act_item_arrow= 2130837504;
		public static final int app_logo= 2130837505;
		public static final int iv_logo = 2130837506;
		public static final int ll_container = 2130837507;
		public static final int lv_pay = 2130837508;
		public static final int mio_method_square_item_icon = 2130837509;
		public static final int mio_method_square_item_title = 2130837510;
		public static final int mipay_method_square = 2130837511;
		public static final int skip_view = 2130837512;
		public static final int splash_ad_container = 2130837513;
		public static final int splash_container = 2130837514;
		public static final int splash_holder = 2130837515;
		public static final int tv_name = 2130837516;
		public static final int tv_price = 2130837517;
		public static final int tv_purchase_name = 2130837518;
		public static final int your_content = 2130837519;
	}
	public static final class drawable {
		public static final int app_banner = 2130771968;
		public static final int background_button = 2130771969;
		public static final int background_circle = 2130771970;
		public static final int default_splash = 2130771971;
		public static final int gdt_splash_logo = 2130771972;
		public static final int ic_launcher = 2130771973;
		public static final int mio_btn_bg = 2130771974;
		public static final int mio_btn_bg_click = 2130771975;
		public static final int mio_btn_change_account_nor = 2130771976;
		public static final int mio_btn_change_account_sel = 2130771977;
		public static final int mio_close = 2130771978;
		public static final int mio_icon_login_wait = 2130771979;
		public static final int mio_img_title = 2130771980;
		public static final int mio_list_item_single_bg_60_n = 2130771981;
		public static final int mio_list_item_single_bg_60_p = 2130771982;
		public static final int mio_login_third_account_mi = 2130771983;
		public static final int mio_login_third_account_mi_pure = 2130771984;
		public static final int mio_login_third_account_qq = 2130771985;
		public static final int mio_login_third_account_qq_pure = 2130771986;
		public static final int mio_login_third_account_wb = 2130771987;
		public static final int mio_login_third_account_wx = 2130771988;
		public static final int mio_mipay_payment_alipay = 2130771989;
		public static final int mio_mipay_payment_arrow = 2130771990;
		public static final int mio_mipay_payment_wx = 2130771991;
		public static final int mio_pad_bg_float_win = 2130771992;
		public static final int mio_selector_login_item = 2130771993;
		public static final int mio_selector_mipayment_item = 2130771994;
		public static final int mio_shape_login_normal = 2130771995;
		public static final int mio_shape_login_press = 2130771996;
		public static final int splash_holder = 2130771997;
		public static final int unity_static_splash = 2130771998;
	}
	public static final class layout {
		public static final int activity_gdt_splash = 2130968576;
		public static final int activity_splash = 2130968577;
		public static final int activity_xiaomi_splash = 2130968578;
		public static final int mio_activity_paylist = 2130968579;
		public static final int mio_item_pay = 2130968580;
		public static final int mio_login_item_method_square = 2130968581;
	}	
	public static final class mipmap{
		public static final int app_icon = 2131034112;
		public static final int app_icon_round = 2131034113;		
	}
	public static final class style{
		public static final int BaseUnityTheme = 2131165184;
		public static final int UnityThemeSelector = 2131165185;
		public static final int UnityThemeSelector_Translucent = 2131165186;
	}
}

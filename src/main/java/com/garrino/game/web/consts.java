/*
 * Holds app-wide constants: the main package name and its variants, ad and store keys, market
 * identifiers, OBJ_ and FUN_ name strings, and the in-app product tables. Apart from the mutable
 * useInApp flag, every member is static final.
 */
package com.garrino.game.web;

public class consts {

    public static final String poker_package_name = "com.reawake.game.llpoker";

    /**
     * Each variant is built from poker_package_name with a suffix, for example poker_package_name
     * + ".bd", so changing the base changes all four.
     */
    public static final String[] m_package_names = {poker_package_name, poker_package_name + ".tencent", poker_package_name + ".bd", poker_package_name + ".mi.mi"};

    /**
     * Four entries each, the same count as m_package_names.
     */
    public static final String[] m_adview_keys = {"YOUR_ADVIEW_KEY_1","YOUR_ADVIEW_KEY_2","YOUR_ADVIEW_KEY_3","YOUR_ADVIEW_KEY_4"};
    public static final String[] m_adview_bck_keys = {"YOUR_ADVIEW_BACKUP_KEY_1","YOUR_ADVIEW_BACKUP_KEY_2","YOUR_ADVIEW_BACKUP_KEY_3","YOUR_ADVIEW_BACKUP_KEY_4"};

    /**
     * One string per market; all values are distinct, so a market string matches at most one
     * constant.
     */
    public static final String M_360 = "360";
    public static final String M_DANGLE = "dangle";
    public static final String M_MOBILE = "mobile"; //移动
    public static final String M_UNICOM = "unicom"; //联通
    public static final String M_TELECOM = "telecom"; //电信
    public static final String M_WDJ = "wdj"; //豌豆荚
    public static final String M_YYH = "yyh";
    public static final String M_UC = "uc";
    public static final String M_SOGOU = "sogou";
    public static final String M_AORAYYH = "aorayyh";
    public static final String M_XIAOMI = "xiaomi";
    public static final String M_SAMSUNG = "samsung";
    public static final String M_HUAWEI = "huawei";
    public static final String M_OPPO = "oppo";
    public static final String M_VIVO = "vivo";
    public static final String M_MEIZU = "meizu";
    public static final String M_TENCENT = "tencent";
    public static final String M_MM = "mm";
    public static final String M_ALIYUN = "aliyun";
    public static final String M_BAIDU = "baidu";
    public static final String M_4399 = "4399";

    public static final String vungle_appid = "YOUR_VUNGLE_APP_ID";

    public static final String[] vungle_ref_ids = {"YOUR_VUNGLE_PLACEMENT_ID"};

    public static final String yyh_app_id = "YOUR_YYH_APP_ID";
    public static final String yyh_private_key = "YOUR_YYH_PRIVATE_KEY";
    public static final String yyh_public_key = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCUisj4pH6D3FZeZIksjUR2yciQ+oBXlba15G7+S4mexhsqSqLQ6v1GOhC9zVGHLCqyW/Jz4v3/JdLmJh5yIH8hOsvhFHoLogyz4lpUZikI9eKhjuamVlHG5jTEpzLLBu91jtJe8WqjRKcjmsB0ZR7qjwigv7JgKpmb0nOrl6U1hwIDAQAB";
    /**
     * Nine ids, 1 through 9, while the product tables below hold five items each.
     */
    public static final int[] yyh_wares_ids = {1,2,3,4,5,6,7,8,9};

    public static final String m4399_game_key = "YOUR_4399_GAME_KEY";
    /**
     * Built when the class loads, from poker_package_name, so it follows any change to the base
     * name.
     */
    public static final String share_common_url = "http://a.app.qq.com/o/simple.jsp?pkgname=" + poker_package_name;
    public static final String baidu_mtj_key = "YOUR_BAIDU_MTJ_KEY";

    public static final String share_huawei_url = "http://appstore.huawei.com/app/C10250846";
    public static final String share_vivo_url = "http://appstore.vivo.com.cn/appinfo/downloadApkFile?id=2206276";

    public static final String OPEN_SPLASH = "open_splash";
    public final static int turn_start_score = 3000;

    /**
     * The same text as Boolean.toString gives for true and false.
     */
    public static final String USE_TRUE = "true";
    public static final String USE_FALSE = "false";

    /**
     * The only field here that is not final; it starts true and any class can change it at run
     * time.
     */
    public static boolean useInApp = true;

    public static final String FUN_SET_MARKET = "setMarket";

    public static final String FUN_GET_USER_INFO = "GetUserInfoFromClient";
    public static final String OBJ_MAIN_MENU = "MainCanvasPlay";
    public static final String FUN_SET_DEBUGMODE = "SetDebugMode";
    public static final String FUN_SET_USE_INNER_TEST = "SetUseInnerTest";
    public static final String FUN_SET_USE_VIDEO = "SetUseVideo";
    public static final String FUN_SET_USE_INAPP = "SetUseInApp";

    public static final String FUN_RESTORE_DATA = "RestoreCallback";
    public static final String OBJ_RESTORE = "Canvas";

    public static final String FUN_WATCH_VIDEO = "WatchMovieCallback";
    public static final String OBJ_WATCH_VIDEO = "IAPController";

    /**
     * Parallel tables, each of length five: index i means the same product in every one. For
     * example index 2 is coin3, TOOL11, amount 20, price "6" and 6.0.
     */
    public static final String[] product_ids = {"coin1","coin2","coin3","coin4","coin5"};
    public static final String[] product_names = {"4次好牌","10次好牌","20次好牌","40次好牌","80次好牌"};
    public static final String[] product_telecom_ids = {"TOOL9","TOOL10","TOOL11","TOOL12","TOOL13"};
    /**
     * Unlike the mobile ids, these skip "007", so an id is not simply its index plus one.
     */
    public static final String[] product_unicom_ids = {"003","004","005","006","008"};
    public static final String[] product_mobile_ids = {"001", "002", "003", "004", "005"};
    public static final String[] product_mm_ids = {"30001185282601", "30001185282602", "30001185282603", "30001185282604", "30001185282605"};
    public static final String[] product_baidu_codes = {"24660", "24661", "24662", "24663", "24664"};
    public static final String[] product_xiaomi_codes = {"coin1","coin2","coin3","coin4","coin5"};
    /**
     * Names and descriptions repeat these counts and prices as text, so change them together.
     */
    public static final int[] product_amounts = {4,10,20,40,80};
    public static final String[] product_prices = {"2","4","6","8","10"};
    /**
     * The same prices as product_prices, in numeric form; keep both in step.
     */
    public static final double[] product_prices_double = {2d,4d,6d,8d,10d};
    public static final String[] product_descs = {"2元购买4次好牌", "4元购买10次好牌", "6元购买20次好牌", "8元购买40次好牌", "10元购买80次好牌"};

    /**
     * Not one of the coin ids in product_ids.
     */
    public static final String watch_video_rewarded_productid = "crystal0";
    public static final int init_good_deal_times = 3;
    public static final int ad_init_times = 0;

    public static final int ad_every_times = 3;

    public static final int video_reward_amount = 2;

}

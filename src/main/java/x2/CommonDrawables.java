/*
 * Holds named int constants as public static fields of an abstract class that declares nothing
 * else, so they are reached only through the class name. Declarations follow alphabetical name
 * order, and the values rise with it. None of the values equals one in DrawableResources.
 */
package x2;

public abstract class CommonDrawables {

   public static int common_full_open_on_phone = 2131230870;

   /**
    * The 19 fields from here through common_google_signin_btn_text_light_normal_background take
    * the unbroken run 2131230870 to 2131230888, one value per field.
    */
   public static int common_google_signin_btn_icon_dark = 2131230871;

   public static int common_google_signin_btn_icon_dark_focused = 2131230872;

   public static int common_google_signin_btn_icon_dark_normal = 2131230873;

   public static int common_google_signin_btn_icon_dark_normal_background = 2131230874;

   public static int common_google_signin_btn_icon_disabled = 2131230875;

   public static int common_google_signin_btn_icon_light = 2131230876;

   public static int common_google_signin_btn_icon_light_focused = 2131230877;

   public static int common_google_signin_btn_icon_light_normal = 2131230878;

   public static int common_google_signin_btn_icon_light_normal_background = 2131230879;

   public static int common_google_signin_btn_text_dark = 2131230880;

   public static int common_google_signin_btn_text_dark_focused = 2131230881;

   public static int common_google_signin_btn_text_dark_normal = 2131230882;

   public static int common_google_signin_btn_text_dark_normal_background = 2131230883;

   public static int common_google_signin_btn_text_disabled = 2131230884;

   public static int common_google_signin_btn_text_light = 2131230885;

   public static int common_google_signin_btn_text_light_focused = 2131230886;

   public static int common_google_signin_btn_text_light_normal = 2131230887;

   public static int common_google_signin_btn_text_light_normal_background = 2131230888;

   /**
    * The googleg fields resume at 2131230914, after 25 values this class leaves unused. The
    * design_ entries of DrawableResources, 2131230893 to 2131230897, fall inside that gap.
    */
   public static int googleg_disabled_color_18 = 2131230914;

   public static int googleg_standard_color_18 = 2131230915;
}

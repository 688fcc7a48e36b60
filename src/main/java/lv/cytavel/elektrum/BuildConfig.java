package lv.cytavel.elektrum;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "lv.cytavel.elektrum";

  public static final String BUILD_TYPE = "live";

  public static final String FLAVOR = "lv";

  public static final int VERSION_CODE = 437;

  public static final String VERSION_NAME = "2.15.3";

  public static final String API_BASE_URL = "https://api.service.example/api/v1/";

  public static final String BUSINESS_LOGIN_BASE_URL = "https://cms.service.example/authentication/form";

  public static final String COOKIE_X_MOBILE_APP_VALUE_MAIN = "2";

  public static final String COOKIE_X_MOBILE_APP_VALUE_OTHER = "1";

  public static final String ESHOP_URL = "https://shop.example";

  public static final String PRIVATE_LOGIN_BASE_URL = "https://cms.service.example/authentication/form";
}

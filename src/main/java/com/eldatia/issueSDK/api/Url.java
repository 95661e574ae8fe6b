package com.eldatia.issueSDK.api;

public class Url {
	 /**
	  * Every request URL is this base plus one of the relative paths below; it is not final, so it
	  * can be reassigned at runtime.
	  */
	 public static String BASE_URL = "https://api.service.example/";

    public static String INIT_URL = "account/initial";

    public static final String LOGIN_URL = "account/login";
    public static final String GET_USERINFO_URL = "platform/quicksdk/session";
    public static final String GET_PAYINFO_URL = "";
    public static final String ORDER_GENERATE_URL = "account/order/generate";
    public static final String ROLE_ESTABLISH_URL = "account/role/establish";
    public static final String HEARTBEAT_URL = "account/heartbeat";

	public static final String LOGOUT_URL = "account/logout";
	public static final String QUIT_URL = "account/quit";
}

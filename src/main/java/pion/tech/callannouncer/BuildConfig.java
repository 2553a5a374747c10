package pion.tech.callannouncer;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.callername.callannouncer";

  public static final String BUILD_TYPE = "release";

  public static final String BASE_URL = "https://api.backend.example/stores/";

  public static final int VERSION_CODE = 18;

  public static final String VERSION_NAME = "2.0.5";
}

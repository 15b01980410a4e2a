// Host setting for the stand-in server (not part of the app): the one place that points every host the
// code calls at the local stand-in (standin.StandInServer).
package standin;

/**
 * The setting is the system property {@value #PROPERTY}, e.g. "http://127.0.0.1:41234". When it is
 * unset the URLs the code gives are used as they are. When it is set, {@link #url(String)} keeps the
 * path and query of a URL and replaces its scheme, host and port with the setting.
 *
 * <p>Readers: app.net.client.HttpClient (pay API, VIP/config/order-history objects, update config,
 * server time, WeChat OAuth), com.dl.day.note.network.NetworkApi (backup records and node data),
 * the COS client stand-in com.tencent.cos.xml.CosXmlService (the COS endpoint), MeFragNew (avatar).
 * StandInServer.start sets it; stop gives the earlier value back.
 */
public final class Hosts {
    public static final String PROPERTY = "notepad.server";

    private Hosts() {
    }

    public static String url(String url) {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.isEmpty() || url == null) {
            return url;
        }
        int scheme = url.indexOf("://");
        if (scheme < 0) {
            return url;
        }
        int path = url.indexOf('/', scheme + 3);
        int query = url.indexOf('?', scheme + 3);
        int cut = path < 0 ? query : (query < 0 ? path : Math.min(path, query));
        String base = server.endsWith("/") ? server.substring(0, server.length() - 1) : server;
        if (cut < 0) {
            return base + "/";
        }
        return base + (url.charAt(cut) == '?' ? "/" : "") + url.substring(cut);
    }
}

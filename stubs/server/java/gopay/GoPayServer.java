// Stands in for GoPay, the payment server that the invoice screens post their form fields to
// (https://<host>/api/gopay/postwebemoney.php and .../post.php). It answers {"STATUT": ...}:
// "ECHEC" when a field every sender sets is empty or montant is not a whole number, else "SUCCES".
// It listens on 127.0.0.1:443 with the key in the PKCS12 file named by -Dgopay.keystore
// (password -Dgopay.keystore.password); the hosts file and trust store beside it point the app's
// host names here. Every request received is kept for requests(). answer() makes it reply as a
// failing server would (an HTTP error, a body that is not JSON) until clear().
package gopay;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class GoPayServer {

    /** One request as received: its path and its form fields. */
    public record Request(String path, Map<String, String> fields) {}

    /** The fields that every sender in the app sets. */
    static final List<String> REQUIRED = List.of("tel_marchand", "montant", "ref", "colection",
            "tel_client", "token", "operateur", "action", "service", "agent", "projet");

    private static final List<Request> received = new ArrayList<>();
    private static HttpsServer server;
    private static int replyStatus;
    private static String replyBody;

    private GoPayServer() {}

    /** Starts the server once; later calls do nothing. */
    public static synchronized void start() throws Exception {
        if (server != null) return;
        char[] password = System.getProperty("gopay.keystore.password").toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("gopay.keystore"))) {
            keys.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        HttpsServer s = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(ssl));
        s.createContext("/api/gopay/postwebemoney.php", GoPayServer::handle);
        s.createContext("/api/gopay/post.php", GoPayServer::handle);
        // Started from a daemon thread, so its dispatcher thread is a daemon too and never keeps
        // the JVM alive.
        Thread starter = new Thread(s::start);
        starter.setDaemon(true);
        starter.start();
        starter.join();
        server = s;
    }

    /** The requests received so far, oldest first. */
    public static synchronized List<Request> requests() {
        return List.copyOf(received);
    }

    public static synchronized void clear() {
        received.clear();
        replyBody = null;
    }

    /** Every later request is answered with [status] and [body] as they are, until clear(). */
    public static synchronized void answer(int status, String body) {
        replyStatus = status;
        replyBody = body;
    }

    private static void handle(HttpExchange exchange) throws java.io.IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> fields = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        int status = 200;
        String reply;
        synchronized (GoPayServer.class) {
            received.add(new Request(exchange.getRequestURI().getPath(), Collections.unmodifiableMap(fields)));
            reply = replyBody;
            if (reply != null) status = replyStatus;
        }

        boolean ok = fields.getOrDefault("montant", "").matches("[0-9]+");
        for (String name : REQUIRED) {
            ok &= !fields.getOrDefault(name, "").isEmpty();
        }
        byte[] answer = (reply != null ? reply : "{\"STATUT\":\"" + (ok ? "SUCCES" : "ECHEC") + "\"}")
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}

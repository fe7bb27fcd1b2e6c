// Stand-in for the app's remote data server: serves data.json and the images it names from stubs/dataserver on 127.0.0.1:8642.
package dataserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * Started by tests through start()/stop(), or on its own from the project folder with
 * {@code java stubs/dataserver/DataServer.java}.
 */
public final class DataServer {
    public static final int PORT = 8642;
    public static final Path DIR = Paths.get("stubs", "dataserver");
    /**
     * Served as data.json instead of the file when set (tests only).
     */
    public static String document;
    private static HttpServer server;

    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        server.createContext("/", exchange -> {
            String name = new File(exchange.getRequestURI().getPath()).getName();
            Path file = DIR.resolve(name);
            byte[] body = null;
            if (name.equals("data.json") && document != null) {
                body = document.getBytes(StandardCharsets.UTF_8);
            } else if (Files.isRegularFile(file)) {
                body = Files.readAllBytes(file);
            }
            if (body == null) {
                exchange.sendResponseHeaders(404, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("Data server on http://127.0.0.1:" + PORT + "/data.json, serving " + DIR.toAbsolutePath());
    }
}

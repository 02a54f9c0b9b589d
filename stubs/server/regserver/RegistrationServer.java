/*
 * Stand-in for the vehicle registration server, which can't be reached from here. A small HTTP
 * server: GET with the query parameter regno answers a JSON array of the records in the data file
 * whose registration number matches, without regard to case or spaces, and [] when none does.
 * The data file is tab-separated, its first line the field names, the registration number first.
 *
 * Run: java stubs/server/regserver/RegistrationServer.java PORT [DATA_FILE]
 */
package regserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.Locale;

public class RegistrationServer {

    public static HttpServer start(int port, Path data) throws IOException {
        List<String> lines = Files.readAllLines(data, StandardCharsets.UTF_8);
        // The header names the JSON keys; an empty file throws here.
        String[] keys = lines.get(0).split("\t");
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", exchange -> {
            // A missing or valueless regno gives an empty string, which matches only rows with a
            // blank first field.
            String wanted = normalise(param(exchange.getRequestURI().getRawQuery(), "regno"));
            StringBuilder json = new StringBuilder("[");
            for (String line : lines.subList(1, lines.size())) {
                // Limit -1 keeps trailing empty fields, so values line up with keys; every row
                // needs at least as many fields as the header.
                String[] values = line.split("\t", -1);
                if (!normalise(values[0]).equals(wanted)) {
                    continue;
                }
                // Longer than "[" means a record is already in, so a comma goes first.
                json.append(json.length() > 1 ? ",{" : "{");
                for (int i = 0; i < keys.length; i++) {
                    json.append(i > 0 ? "," : "").append(quote(keys[i])).append(':').append(quote(values[i]));
                }
                json.append('}');
            }
            byte[] body = json.append(']').toString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    private static String param(String query, String name) {
        for (String pair : query == null ? new String[0] : query.split("&")) {
            String[] kv = pair.split("=", 2);
            // A pair without '=' is skipped; the first match wins.
            if (kv[0].equals(name) && kv.length == 2) {
                return URLDecoder.decode(kv[1], StandardCharsets.UTF_8);
            }
        }
        return "";
    }

    private static String normalise(String regNo) {
        // " mh 12ab 1234" gives "MH12AB1234"; ROOT keeps the case mapping independent of the
        // default locale.
        return regNo.replaceAll("\\s", "").toUpperCase(Locale.ROOT);
    }

    private static String quote(String text) {
        return '"' + text.replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }

    public static void main(String[] args) throws IOException {
        start(Integer.parseInt(args[0]), Paths.get(args.length > 1 ? args[1] : "stubs/server/vehicles.tsv"));
        System.out.println("Registration server stand-in on port " + args[0]);
    }
}

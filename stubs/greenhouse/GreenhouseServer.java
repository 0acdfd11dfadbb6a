package greenhouse;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringJoiner;
import java.util.TreeMap;

/**
 * Stand-in for the greenhouse server: a small HTTP server on this machine over a data file of
 * readings, one a line: equ_id,title,time (yyyy-MM-dd HH:mm),air temperature,air humidity,soil
 * humidity,soil temperature,illumination. The file is read again for every request.
 * Run: java stubs/greenhouse/GreenhouseServer.java FILE PORT
 */
public class GreenhouseServer {
    public static void main(String[] args) throws IOException {
        start(Paths.get(args[0]), Integer.parseInt(args[1]));
    }

    public static HttpServer start(Path file, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/Greenhouse/", exchange -> {
            String answer = answer(file, exchange.getRequestURI());
            byte[] body = answer == null ? new byte[0] : answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    /** The answer for /Greenhouse/NAME?equ_id=ID, or null for an unknown name. */
    static String answer(Path file, URI uri) throws IOException {
        List<String[]> readings = new ArrayList<>();
        for (String line : Files.readAllLines(file)) {
            if (!line.isBlank()) {
                readings.add(line.trim().split(","));
            }
        }
        String name = uri.getPath().substring("/Greenhouse/".length());
        if (name.equals("getNodeList")) {
            // Each node once, in the order of the file, with its latest reading's time.
            Map<String, String[]> latest = new LinkedHashMap<>();
            for (String[] r : readings) {
                latest.merge(r[0], r, (a, b) -> b[2].compareTo(a[2]) > 0 ? b : a);
            }
            StringJoiner out = new StringJoiner(",", "[", "]");
            for (String[] r : latest.values()) {
                out.add(String.format("{\"equ_id\":\"%s\",\"title\":\"%s\",\"time\":\"%s\"}", r[0], r[1], r[2]));
            }
            return out.toString();
        }
        String equId = uri.getQuery() == null ? "" : uri.getQuery().replaceFirst("^.*equ_id=([^&]*).*$", "$1");
        List<String[]> node = new ArrayList<>();
        String last = "";
        for (String[] r : readings) {
            if (r[0].equals(equId)) {
                node.add(r);
                last = r[2].compareTo(last) > 0 ? r[2] : last;
            }
        }
        // Points are averages over a bucket of time, all ending at the node's latest reading:
        // the time text cut to the hour, day or month is the bucket, and its tail the label.
        LocalDate day = last.isEmpty() ? LocalDate.EPOCH : LocalDate.parse(last.substring(0, 10));
        LocalDate from;
        int bucket;
        int label;
        switch (name) {
            case "getTimeDay":
                from = day;
                bucket = 13;
                label = 11;
                break;
            case "getTimeWeek":
                from = day.minusDays(6);
                bucket = 10;
                label = 5;
                break;
            case "getTimeMonth":
                from = day.minusDays(29);
                bucket = 10;
                label = 5;
                break;
            case "getTimeYear":
                from = day.withDayOfMonth(1).minusMonths(11);
                bucket = 7;
                label = 0;
                break;
            default:
                return null;
        }
        Map<String, double[]> sums = new TreeMap<>();
        for (String[] r : node) {
            if (r[2].substring(0, 10).compareTo(from.toString()) >= 0) {
                double[] sum = sums.computeIfAbsent(r[2].substring(0, bucket), k -> new double[6]);
                sum[0]++;
                for (int q = 1; q < 6; q++) {
                    sum[q] += Double.parseDouble(r[q + 2]);
                }
            }
        }
        StringJoiner out = new StringJoiner(",", "{\"data\":[", "]}");
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            double[] s = e.getValue();
            out.add(String.format(Locale.ROOT,
                    "{\"time\":\"%s\",\"airTem\":%.2f,\"airHum\":%.2f,\"soilHum\":%.2f,\"soilTem\":%.2f,\"illumination\":%.2f}",
                    e.getKey().substring(label), s[1] / s[0], s[2] / s[0], s[3] / s[0], s[4] / s[0], s[5] / s[0]));
        }
        return out.toString();
    }
}

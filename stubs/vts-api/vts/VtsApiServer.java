/*
 * Stand-in for the school's VTS API server, which can't be had here: a small working replacement on
 * the JDK's HTTP server. It answers the form fields that the app POSTs to the paths that
 * util/Api.java builds with JSON, working on the parents, kids, routes and tracks of its data file
 * (vts-data.txt beside this folder; the file's head says its format). State lives in memory.
 *
 * Run: java stubs/vts-api/vts/VtsApiServer.java [port, default 8080] [data file]
 * and start the app with -Dvts.scheme=http:// -Dvts.host=127.0.0.1:PORT/
 */
package vts;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The constructor reads every record first and attaches kids only afterwards, so a kid line may
 * come before the parent and routes it names. start binds to loopback only, with one handler for
 * API calls and one for photos. api decodes the form body and passes it to answer. Login, routes,
 * enquiry, password reset and feedback need no key. Every other known method needs a uid whose
 * apiKey matches; that key is made fresh for each parent on each run and handed out at login.
 * Unknown methods get a 404 with an empty body. Each route keeps one shared cursor, so successive
 * bus-position calls by anyone walk its track in turn.
 */
public class VtsApiServer {

    static final String API = "/prod/q4gis_api_new/login/";
    static final String PHOTOS = "/prod/q4gis_api_new/photos/";

    static class Parent {
        int uid;
        String email, password, fname, lname, phone, address;
        final String apiKey = UUID.randomUUID().toString();
        byte[] photo;
        final List<Kid> kids = new ArrayList<>();
    }

    static class Kid {
        int kidId;
        String name;
        final List<Route> routes = new ArrayList<>();
    }

    static class Route {
        int routeId;
        String name;
        final List<String[]> track = new ArrayList<>();
        int next;
    }

    private final Map<Integer, Parent> parents = new LinkedHashMap<>();
    private final Map<Integer, Route> routes = new HashMap<>();
    private List<String> pickupRoutes = new ArrayList<>();
    private List<String> dropRoutes = new ArrayList<>();
    private HttpServer server;

    /**
     * Reads the data file: one record a line, fields split by "|"; see the file's head.
     */
    public VtsApiServer(Path data) throws IOException {
        List<String[]> kidLines = new ArrayList<>();
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            String[] f = Arrays.stream(line.split("\\|")).map(String::trim).toArray(String[]::new);
            switch (f[0]) {
                case "parent":
                    Parent p = new Parent();
                    p.uid = Integer.parseInt(f[1]);
                    p.email = f[2];
                    p.password = f[3];
                    p.fname = f[4];
                    p.lname = f[5];
                    p.phone = f[6];
                    p.address = f[7];
                    parents.put(p.uid, p);
                    break;
                case "route":
                    Route r = new Route();
                    r.routeId = Integer.parseInt(f[1]);
                    r.name = f[2];
                    for (String point : f[3].split(";")) {
                        r.track.add(point.split(","));
                    }
                    routes.put(r.routeId, r);
                    break;
                case "kid":
                    kidLines.add(f);
                    break;
                case "pickup":
                    pickupRoutes = Arrays.asList(Arrays.copyOfRange(f, 1, f.length));
                    break;
                case "drop":
                    dropRoutes = Arrays.asList(Arrays.copyOfRange(f, 1, f.length));
                    break;
                default:
                    throw new IOException("Unknown record: " + line);
            }
        }
        for (String[] f : kidLines) {
            Kid k = new Kid();
            k.kidId = Integer.parseInt(f[2]);
            k.name = f[3];
            for (String id : f[4].split(",")) {
                k.routes.add(routes.get(Integer.parseInt(id.trim())));
            }
            parents.get(Integer.parseInt(f[1])).kids.add(k);
        }
    }

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext(API, this::api);
        server.createContext(PHOTOS, this::photo);
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/vts-api/vts-data.txt");
        new VtsApiServer(data).start(port);
        System.out.println("VTS API stand-in on http://127.0.0.1:" + port + API);
    }

    private synchronized void api(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestURI().getPath().substring(API.length());
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        System.out.println("POST " + method + " " + form.keySet());
        String photoBase = "http://" + exchange.getRequestHeaders().getFirst("Host") + PHOTOS;
        Map<String, Object> reply = answer(method, form, photoBase);
        byte[] json = (reply == null ? "" : json(reply)).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(reply == null ? 404 : 200, json.length == 0 ? -1 : json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private Map<String, Object> answer(String method, Map<String, String> form, String photoBase) {
        switch (method) {
            case "validate_parent_login":
                return login(form.getOrDefault("email", ""), form.getOrDefault("password", ""));
            case "get_pickup_drop_route":
                return reply(true, "pickup_route", pickupRoutes, "drop_route", dropRoutes);
            case "register_parent_enquiry":
                return enquiry(form);
            case "verify_and_send_forgot_password_mail":
                for (Parent p : parents.values()) {
                    if (p.email.equalsIgnoreCase(form.getOrDefault("email", ""))) {
                        System.out.println("Password reset mail for " + p.email);
                        return reply(true, "message", "A password reset link has been sent to " + p.email);
                    }
                }
                return failure("This Email Id is not registered.");
            case "send_feedback":
                Parent sender = parents.get(number(form.get("uid")));
                if (sender == null) {
                    return failure("Invalid user.");
                }
                if (form.getOrDefault("feedback_subject", "").isBlank() || form.getOrDefault("feedback_content", "").isBlank()) {
                    return failure("Subject and feedback are required.");
                }
                System.out.println("Feedback from " + sender.email + ": " + form.get("feedback_subject") + " - " + form.get("feedback_content"));
                return reply(true, "message", "Thank you for your feedback.");
            default:
                break;
        }
        Parent p = parents.get(number(form.get("uid")));
        boolean known = p != null && p.apiKey.equals(form.get("apiKey"));
        switch (method) {
            case "get_user_details":
            case "update_user_details":
            case "upload_profile_pic":
            case "get_user_image_profile":
            case "update_password":
            case "get_latitude_longitude_by_busId":
                if (!known) {
                    return failure("Unauthorized request, please login again.");
                }
                break;
            default:
                return null;
        }
        switch (method) {
            case "get_user_details":
                return reply(true, "fname", p.fname, "lname", p.lname, "email", p.email, "phone", p.phone,
                        "address", p.address, "photo", photoBase + p.uid + ".jpg");
            case "get_user_image_profile":
                return reply(true, "photo", photoBase + p.uid + ".jpg");
            case "update_user_details":
                p.fname = form.getOrDefault("fname", p.fname);
                p.lname = form.getOrDefault("lname", p.lname);
                p.email = form.getOrDefault("email", p.email);
                p.phone = form.getOrDefault("phone", p.phone);
                p.address = form.getOrDefault("address", p.address);
                return reply(true, "message", "Profile details updated.");
            case "upload_profile_pic":
                String photo = form.getOrDefault("photo", "");
                if (photo.isEmpty()) {
                    return reply(true, "message", "Profile updated.");
                }
                p.photo = Base64.getMimeDecoder().decode(photo);
                return reply(true, "message", "Profile picture updated.");
            case "update_password":
                if (!p.password.equals(form.get("oldpwd"))) {
                    return failure("Old password is not correct.");
                }
                String newPassword = form.getOrDefault("newpwd", "");
                if (newPassword.isEmpty() || !newPassword.equals(form.get("renewpwd"))) {
                    return failure("New password and its confirmation do not match.");
                }
                p.password = newPassword;
                return reply(true, "message", "Password updated successfully.");
            default:
                return position(p, number(form.get("routeId")));
        }
    }

    private Map<String, Object> login(String email, String password) {
        for (Parent p : parents.values()) {
            if (p.email.equalsIgnoreCase(email) && p.password.equals(password)) {
                List<Object> kids = new ArrayList<>();
                for (Kid k : p.kids) {
                    List<Object> routeDetails = new ArrayList<>();
                    for (Route r : k.routes) {
                        routeDetails.add(map("routeId", r.routeId, "routeName", r.name));
                    }
                    kids.add(map("kidId", k.kidId, "kidname", k.name, "routeDetails", routeDetails));
                }
                return reply(true, "user", map("uid", p.uid, "name", p.fname + " " + p.lname,
                        "email", p.email, "apiKey", p.apiKey, "kids", kids));
            }
        }
        return failure("Invalid Email Id or Password.");
    }

    private Map<String, Object> enquiry(Map<String, String> form) {
        for (String field : new String[]{"parentName", "parentEmail", "parentGender", "parentMobile", "childName",
                "childClass", "childSchNo", "completeAddress"}) {
            if (form.getOrDefault(field, "").isBlank()) {
                return failure("Please fill in " + field + ".");
            }
        }
        if (!pickupRoutes.contains(form.get("pickup_route"))) {
            return failure("Please choose one of the offered pickup routes.");
        }
        if (!dropRoutes.contains(form.get("drop_route"))) {
            return failure("Please choose one of the offered drop routes.");
        }
        System.out.println("Enquiry: " + form);
        return reply(true, "message", "Thank you, " + form.get("parentName") + ". Your enquiry has been registered.");
    }

    /**
     * The bus of a route of one of the parent's kids, one point of its track further on each call;
     * the heading is the direction of travel from the point before, in eighths clockwise from north.
     */
    private Map<String, Object> position(Parent p, int routeId) {
        Route r = routes.get(routeId);
        boolean own = p.kids.stream().anyMatch(k -> k.routes.contains(r));
        if (r == null || !own) {
            return failure("No bus found for this route.");
        }
        String[] at = r.track.get(r.next);
        String[] before = r.track.get((r.next + r.track.size() - 1) % r.track.size());
        r.next = (r.next + 1) % r.track.size();
        double lat = Double.parseDouble(at[0]), lng = Double.parseDouble(at[1]);
        double north = lat - Double.parseDouble(before[0]);
        double east = (lng - Double.parseDouble(before[1])) * Math.cos(Math.toRadians(lat));
        double degrees = (Math.toDegrees(Math.atan2(east, north)) + 360) % 360;
        return reply(true, "lat", lat, "lng", lng, "speed", at[2], "poi", at[3],
                "heading", (int) Math.round(degrees / 45) % 8,
                "ignstatus", Integer.parseInt(at[2]) > 0 ? "ON" : "OFF",
                "datetime", new SimpleDateFormat("dd-MM-yyyy HH:mm:ss").format(new Date()));
    }

    private void photo(HttpExchange exchange) throws IOException {
        String name = exchange.getRequestURI().getPath().substring(PHOTOS.length());
        Parent p = parents.get(number(name.replace(".jpg", "")));
        byte[] photo = p == null ? null : p.photo;
        exchange.sendResponseHeaders(photo == null ? 404 : 200, photo == null ? -1 : photo.length);
        try (OutputStream out = exchange.getResponseBody()) {
            if (photo != null) {
                out.write(photo);
            }
        }
    }

    private static int number(String text) {
        try {
            return Integer.parseInt(text == null ? "" : text.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static Map<String, Object> failure(String message) {
        return reply(false, "message", message);
    }

    private static Map<String, Object> reply(boolean response, Object... keysAndValues) {
        Map<String, Object> reply = map("response", response);
        reply.putAll(map(keysAndValues));
        return reply;
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static String json(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                out.append(out.length() > 1 ? "," : "").append(json(e.getKey())).append(':').append(json(e.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                out.append(out.length() > 1 ? "," : "").append(json(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Number || value instanceof Boolean) {
            return String.valueOf(value);
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : String.valueOf(value).toCharArray()) {
            out.append(c == '"' || c == '\\' ? "\\" + c : c < ' ' ? String.format("\\u%04x", (int) c) : String.valueOf(c));
        }
        return out.append('"').toString();
    }
}

// Stand-in for the study-tour API server, for tests and the start example (see README).
package studytour;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Answers the app's form posts (Login, Notice, TaskParticulars, TaskSubmit, EveFeedback, GroupPush,
 * GetDateTime, Opinion) with JSON computed from the request and the data in studytour.json, and
 * serves the images named there. Everything stays in memory; each start() reads the file afresh.
 * Requests are handled one at a time on the server's dispatcher thread.
 */
public class StudyTourServer {

    static final String DATA_FILE = "stubs/server/studytour.json";
    static final int NEWS_PAGE_SIZE = 10;

    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final HttpServer http;
    private final StudyTourData data;
    /** userId to the token of that user's latest login. */
    private final Map<String, String> tokens = new HashMap<String, String>();
    /** userId + " " + topicId to the stored answer. */
    private final Map<String, String> answers = new HashMap<String, String>();
    /** assessId to the fields of that assessment. */
    private final Map<String, Map<String, String>> assessments = new HashMap<String, Map<String, String>>();
    private final List<Map<String, String>> surveys = new ArrayList<Map<String, String>>();
    private int lastAssessId = 0;

    private StudyTourServer(HttpServer http, StudyTourData data) {
        this.http = http;
        this.data = data;
    }

    public static StudyTourServer start() throws IOException {
        StudyTourData data;
        Reader in = new InputStreamReader(new FileInputStream(DATA_FILE), StandardCharsets.UTF_8);
        try {
            data = GSON.fromJson(in, StudyTourData.class);
        } finally {
            in.close();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        final StudyTourServer server = new StudyTourServer(http, data);
        http.createContext("/", exchange -> server.handle(exchange));
        http.setExecutor(null);
        http.start();
        return server;
    }

    public String baseUrl() {
        return hostUrl() + "/";
    }

    public String hostUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String image = data.images == null ? null : data.images.get(path);
            if (image != null) {
                send(exchange, 200, "image/png", Base64.getDecoder().decode(image));
                return;
            }
            Map<String, String> p = readParams(exchange);
            JsonElement answer;
            if ("/Login".equals(path)) {
                answer = login(p);
            } else if ("/Notice".equals(path)) {
                answer = notice(p);
            } else if ("/TaskParticulars".equals(path)) {
                answer = taskParticulars(p);
            } else if ("/TaskSubmit".equals(path)) {
                answer = taskSubmit(p);
            } else if ("/EveFeedback".equals(path)) {
                answer = eveFeedback(p);
            } else if ("/GroupPush".equals(path)) {
                answer = groupPush(p);
            } else if ("/GetDateTime".equals(path)) {
                answer = getDateTime(p);
            } else if ("/Opinion".equals(path)) {
                answer = opinion(p);
            } else {
                send(exchange, 404, "text/plain; charset=UTF-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(exchange, 200, "application/json; charset=UTF-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain; charset=UTF-8", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    // Login (cardId)
    private JsonObject login(Map<String, String> p) {
        StudyTourData.User user = data.userByCard(param(p, "cardId"));
        StudyTourData.Group group = user == null ? null : data.group(user.groupId);
        if (group == null) {
            return fail("卡号无效: " + param(p, "cardId"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(user.userId, token);
        JsonObject o = new JsonObject();
        o.addProperty("result", "T");
        o.addProperty("cardId", user.cardId);
        o.addProperty("userId", user.userId);
        o.addProperty("tokenId", token);
        o.addProperty("country", group.country);
        o.addProperty("days", String.valueOf(group.days.size()));
        o.addProperty("group", group.groupId);
        o.addProperty("startDate", group.startDate);
        o.add("teamleader", GSON.toJsonTree(group.teamleader));
        return o;
    }

    // Notice (cardId, tokenId)
    private JsonObject notice(Map<String, String> p) {
        StudyTourData.User user = data.userByCard(param(p, "cardId"));
        if (user == null) {
            return fail("卡号无效: " + param(p, "cardId"));
        }
        String token = tokens.get(user.userId);
        if (token == null || !token.equals(param(p, "tokenId"))) {
            return fail("登录已失效，请重新登录");
        }
        StudyTourData.Group group = data.group(user.groupId);
        JsonArray tasks = new JsonArray();
        for (StudyTourData.Task task : group.tasks) {
            boolean done = true;
            for (StudyTourData.Topic topic : task.topics) {
                done = done && answers.containsKey(user.userId + " " + topic.topicId);
            }
            JsonObject t = new JsonObject();
            t.addProperty("taskId", task.taskId);
            t.addProperty("taskTitle", task.taskTitle);
            t.addProperty("taskState", done ? "1" : "0");
            tasks.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", "T");
        o.addProperty("cardId", user.cardId);
        o.addProperty("routeCategoryID", group.routeCategoryID);
        o.addProperty("routeCategoryName", group.routeCategoryName);
        o.add("tasks", tasks);
        return o;
    }

    // TaskParticulars (taskId, userId)
    private JsonObject taskParticulars(Map<String, String> p) {
        StudyTourData.Task task = data.task(param(p, "taskId"));
        if (task == null) {
            return fail("任务不存在: " + param(p, "taskId"));
        }
        String userId = param(p, "userId");
        JsonArray topics = new JsonArray();
        for (StudyTourData.Topic topic : task.topics) {
            JsonObject options = new JsonObject();
            for (int i = 0; i < topic.taskA.size(); i++) {
                options.addProperty(String.valueOf(i + 1), topic.taskA.get(i));
            }
            String answer = answers.get(userId + " " + topic.topicId);
            JsonObject t = new JsonObject();
            t.addProperty("topicId", topic.topicId);
            t.addProperty("taskQ", topic.taskQ);
            t.addProperty("taskType", topic.taskA.isEmpty() ? "2" : "1");
            t.add("taskA", options);
            t.addProperty("taskCorrectA", topic.taskCorrectA == null ? "" : String.valueOf(topic.taskCorrectA));
            t.addProperty("taskAnalysis", topic.taskAnalysis);
            t.addProperty("imageUrl", topic.imageUrl == null ? "" : topic.imageUrl);
            t.addProperty("answer", answer == null ? "" : answer);
            t.addProperty("taskState", answer == null ? "0" : "1");
            topics.add(t);
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", "T");
        o.add("tasks", topics);
        return o;
    }

    // TaskSubmit (cardId, userId, tokenId, taskId, topicId, taskState, answer)
    private JsonObject taskSubmit(Map<String, String> p) {
        StudyTourData.User user = data.userById(param(p, "userId"));
        String topicId = param(p, "topicId");
        StudyTourData.Task task = data.taskOfTopic(topicId);
        String taskId = param(p, "taskId");
        if (user == null || task == null || (!taskId.isEmpty() && !taskId.equals(task.taskId))) {
            return received("0", null);
        }
        answers.put(user.userId + " " + topicId, param(p, "answer"));
        return received("1", null);
    }

    // EveFeedback (cardId, userId, tokenId, score, assessId, groupId, eat, chu, live, leader, comment)
    private JsonObject eveFeedback(Map<String, String> p) {
        String assessId = param(p, "assessId");
        if (assessId.isEmpty()) {
            do {
                lastAssessId++;
                assessId = String.valueOf(lastAssessId);
            } while (assessments.containsKey(assessId));
        }
        Map<String, String> assessment = assessments.get(assessId);
        if (assessment == null) {
            assessment = new LinkedHashMap<String, String>();
            assessments.put(assessId, assessment);
        }
        for (Map.Entry<String, String> e : p.entrySet()) {
            if (e.getValue() != null && !e.getKey().equals("assessId")) {
                assessment.put(e.getKey(), e.getValue());
            }
        }
        return received("1", assessId);
    }

    // GroupPush (cardId, newsIndex): page newsIndex (from 0) of the group's news, newest first
    private JsonObject groupPush(Map<String, String> p) {
        StudyTourData.User user = data.userByCard(param(p, "cardId"));
        StudyTourData.Group group = user == null ? null : data.group(user.groupId);
        int page;
        try {
            page = param(p, "newsIndex").isEmpty() ? 0 : Integer.parseInt(param(p, "newsIndex"));
        } catch (NumberFormatException e) {
            page = -1;
        }
        JsonObject o = new JsonObject();
        if (group == null || page < 0 || page * NEWS_PAGE_SIZE >= group.news.size()) {
            o.add("data", JsonNull.INSTANCE);
            return o;
        }
        List<StudyTourData.News> news = new ArrayList<StudyTourData.News>(group.news);
        Collections.sort(news, new Comparator<StudyTourData.News>() {
            @Override
            public int compare(StudyTourData.News a, StudyTourData.News b) {
                return b.newsTime.compareTo(a.newsTime);
            }
        });
        JsonArray items = new JsonArray();
        int end = Math.min(news.size(), (page + 1) * NEWS_PAGE_SIZE);
        for (StudyTourData.News n : news.subList(page * NEWS_PAGE_SIZE, end)) {
            StudyTourData.Leader leader = StudyTourData.leader(group, n.teamLeaderId);
            JsonObject item = new JsonObject();
            item.addProperty("leaderNews", n.leaderNews);
            item.addProperty("newsTime", n.newsTime);
            item.addProperty("teamLeaderId", n.teamLeaderId);
            item.addProperty("teamLeaderName", leader == null ? "" : leader.teamLeaderName);
            items.add(item);
        }
        o.add("data", items);
        return o;
    }

    // GetDateTime (myTimeZone, startDate, projectCode); projectCode is the group id
    private JsonObject getDateTime(Map<String, String> p) {
        StudyTourData.Group group = data.group(param(p, "projectCode"));
        if (group == null) {
            return fail("团组不存在: " + param(p, "projectCode"));
        }
        LocalDate start;
        try {
            start = LocalDate.parse(param(p, "startDate"));
        } catch (DateTimeException e) {
            start = LocalDate.parse(group.startDate);
        }
        long curDay = ChronoUnit.DAYS.between(start, LocalDate.now(zone(param(p, "myTimeZone")))) + 1;
        JsonArray days = new JsonArray();
        for (int i = 0; i < group.days.size(); i++) {
            StudyTourData.Day day = group.days.get(i);
            JsonObject d = new JsonObject();
            d.addProperty("curDays", String.valueOf(i + 1));
            d.addProperty("startPlace", day.startPlace);
            d.addProperty("liveHotel", day.liveHotel);
            d.addProperty("tripDes", day.tripDes);
            d.addProperty("tripDesImg", day.tripDesImg == null ? "" : day.tripDesImg);
            d.add("travel", GSON.toJsonTree(day.travel));
            days.add(d);
        }
        boolean onTrip = curDay >= 1 && curDay <= group.days.size();
        JsonObject o = new JsonObject();
        o.addProperty("result", "T");
        o.addProperty("curDay", String.valueOf(curDay));
        o.addProperty("journeyDesc", onTrip ? group.days.get((int) curDay - 1).tripDes : "");
        o.add("teamleader", GSON.toJsonTree(group.teamleader));
        o.add("data", days);
        return o;
    }

    // Opinion (routeCategoryID, routeCategoryName, cardId, userId, groupId, wenti1 ... wenti18, wenti*b)
    private JsonObject opinion(Map<String, String> p) {
        surveys.add(new LinkedHashMap<String, String>(p));
        return received("1", null);
    }

    /**
     * The app sends "+08"-style offsets (util.StringUtils.extractTimeSlice), or "" when it cannot
     * reduce the name; a raw "+" in a hand-written body arrives as a space. Zone ids are accepted
     * too; anything else counts as UTC.
     */
    static ZoneId zone(String myTimeZone) {
        String z = myTimeZone.trim();
        if (z.matches("\\d{1,2}(:?\\d\\d)?")) {
            z = "+" + z;
        }
        try {
            return z.startsWith("+") || z.startsWith("-") ? ZoneOffset.of(z) : ZoneId.of(z);
        } catch (DateTimeException e) {
            return ZoneOffset.UTC;
        }
    }

    private static JsonObject fail(String error) {
        JsonObject o = new JsonObject();
        o.addProperty("result", "F");
        o.addProperty("error", error);
        return o;
    }

    private static JsonObject received(String hadReceive, String assessId) {
        JsonObject o = new JsonObject();
        o.addProperty("hadReceive", hadReceive);
        if (assessId != null) {
            o.addProperty("assessId", assessId);
        }
        return o;
    }

    /** The parameter, trimmed; "" when absent or sent without a value. */
    private static String param(Map<String, String> p, String name) {
        String v = p.get(name);
        return v == null ? "" : v.trim();
    }

    /** Query and form body, URL-decoded as UTF-8. A name without "=" maps to null. */
    private static Map<String, String> readParams(HttpExchange exchange) throws IOException {
        Map<String, String> p = new LinkedHashMap<String, String>();
        parseForm(exchange.getRequestURI().getRawQuery(), p);
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n = in.read(buf); n > 0; n = in.read(buf)) {
            body.write(buf, 0, n);
        }
        parseForm(new String(body.toByteArray(), StandardCharsets.UTF_8), p);
        return p;
    }

    private static void parseForm(String form, Map<String, String> into) throws UnsupportedEncodingException {
        if (form == null) {
            return;
        }
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(name, eq < 0 ? null : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}

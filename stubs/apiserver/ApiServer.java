// Stand-in for the app's API server (DemoApiService under RetrofitClient.baseUrl) and for the chat
// service's upload host (im.service.example, over TLS on 127.0.0.1:443). State in memory, seeded
// from stubs/apiserver/seed.json; SMS codes go to stdout and lastCode() instead of a gateway.
package apiserver;

import apiserver.State.Account;
import apiserver.State.Agent;
import apiserver.State.Card;
import apiserver.State.Correction;
import apiserver.State.Damage;
import apiserver.State.Level;
import apiserver.State.Machine;
import apiserver.State.Msg;
import apiserver.State.Order;
import apiserver.State.Refund;
import apiserver.State.Supply;
import apiserver.State.Transfer;
import apiserver.State.Withdrawal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

public class ApiServer {

    static final String IM_HOST = "im.service.example";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final Type MAP = new TypeToken<Map<String, Object>>() {}.getType();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final String seed;
    private final Random random = new Random();
    private final HttpServer api;
    private HttpsServer chat;
    private volatile State state;

    /** Starts the stand-in on the port given (default 8080) and keeps it running. */
    public static void main(String[] args) throws Exception {
        ApiServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("API stand-in at " + server.baseUrl());
        Thread.currentThread().join();
    }

    /** Starts the API on 127.0.0.1:port (0 = any free port) and the chat host on 127.0.0.1:443. */
    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port, System.getProperty("apiserver.seed", "stubs/apiserver/seed.json"));
    }

    private ApiServer(int port, String seed) throws IOException {
        this.seed = seed;
        reset();
        ExecutorService pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "apiserver");
            t.setDaemon(true);
            return t;
        });
        InetAddress loopback = InetAddress.getLoopbackAddress();
        api = HttpServer.create(new InetSocketAddress(loopback, port), 0);
        api.createContext("/", ex -> serve(ex, false));
        api.setExecutor(pool);
        api.start();
        try {
            HeldCertificate cert = new HeldCertificate.Builder()
                    .commonName(IM_HOST).addSubjectAlternativeName(IM_HOST).build();
            chat = HttpsServer.create(new InetSocketAddress(loopback, 443), 0);
            chat.setHttpsConfigurator(new HttpsConfigurator(
                    new HandshakeCertificates.Builder().heldCertificate(cert).build().sslContext()));
            chat.createContext("/", ex -> serve(ex, true));
            chat.setExecutor(pool);
            chat.start();
        } catch (IOException e) {
            chat = null;
            System.out.println("[apiserver] chat host not started: " + e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + api.getAddress().getPort() + "/";
    }

    /** Drops everything the requests made and reloads the seed. */
    public synchronized void reset() {
        try {
            state = State.load(seed);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public State state() {
        return state;
    }

    /** The latest SMS code sent to this mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return state.lastCodes.get(mobile);
    }

    public void stop() {
        api.stop(0);
        if (chat != null) {
            chat.stop(0);
        }
    }

    // ---- HTTP plumbing

    private void serve(HttpExchange ex, boolean chatHost) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Req r = new Req(ex);
            if (r.method.equals("GET") && r.path.startsWith("uploads/")) {
                out = state.files.get(r.path.substring(8));
                if (out == null) {
                    throw new Fail(404, reply(404, "文件不存在"));
                }
                type = r.path.endsWith(".png") ? "image/png" : r.path.matches(".*\\.jpe?g") ? "image/jpeg"
                        : "application/octet-stream";
            } else {
                Object body;
                synchronized (this) {
                    body = chatHost ? chat(r) : api(r);
                }
                out = GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Fail f) {
            status = f.status;
            out = GSON.toJson(f.body).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(map("code", 500, "msg", "服务器错误", "message", "服务器错误"))
                    .getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** A request as the app sends it: query, JSON or form body and multipart parts in one map. */
    static final class Req {
        final String method, path, token, authToken;
        final Map<String, String> p = new HashMap<>();
        String fileName;
        byte[] file;

        Req(HttpExchange ex) throws IOException {
            method = ex.getRequestMethod();
            String full = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            path = full.startsWith("v/agent/") ? full.substring(8) : full;
            token = ex.getRequestHeaders().getFirst("token");
            authToken = ex.getRequestHeaders().getFirst("authToken");
            form(ex.getRequestURI().getRawQuery());
            byte[] body = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("json") && body.length > 0) {
                Map<String, Object> json = GSON.fromJson(new String(body, StandardCharsets.UTF_8), MAP);
                if (json != null) {
                    json.forEach((k, v) -> {
                        if (v != null) {
                            p.put(k, v instanceof Double && (Double) v == Math.rint((Double) v)
                                    ? String.valueOf(((Double) v).longValue()) : String.valueOf(v));
                        }
                    });
                }
            } else if (type.startsWith("multipart/")) {
                multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
            } else if (type.contains("urlencoded")) {
                form(new String(body, StandardCharsets.UTF_8));
            }
        }

        private void form(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                p.put(URLDecoder.decode(k, "UTF-8"), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        private void multipart(byte[] body, String boundary) {
            byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length + 2;
                int next = indexOf(body, sep, start);
                int headEnd = indexOf(body, blank, start);
                if (next < 0 || headEnd < 0 || headEnd > next) {
                    return;
                }
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                byte[] content = Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attr(head, "name"), filename = attr(head, "filename");
                if (filename != null) {
                    fileName = filename;
                    file = content;
                } else if (name != null) {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
                at = next;
            }
        }

        private static String attr(String head, String key) {
            Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) {
                    if (data[i + j] != what[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private static byte[] readAll(InputStream in) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }

        /** The parameter, trimmed, or "" when it is missing. */
        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        String need(String key, String msg) {
            if (s(key).isEmpty()) {
                throw fail(msg);
            }
            return s(key);
        }

        int num(String key, int def) {
            try {
                return Integer.parseInt(s(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    /** Ends a request with this HTTP status and JSON body. */
    static final class Fail extends RuntimeException {
        final int status;
        final Object body;

        Fail(int status, Object body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    static Fail fail(String msg) {
        return new Fail(200, reply(400, msg));
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static Map<String, Object> reply(int code, String msg) {
        return map("code", code, "msg", msg);
    }

    static Map<String, Object> ok(Object data) {
        return map("code", 200, "msg", "成功", "data", data);
    }

    static double r2(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    static String m2(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    static String today() {
        return LocalDate.now().toString();
    }

    /** One page of ten: the rows and where the page stands. */
    static Map<String, Object> page(List<?> all, Req r) {
        int page = Math.max(1, r.num("page", 1));
        return map("data", slice(all, page), "current_page", page,
                "last_page", Math.max(1, (all.size() + 9) / 10), "total", all.size());
    }

    static List<?> slice(List<?> all, int page) {
        return new ArrayList<>(all.subList(Math.min(all.size(), (page - 1) * 10), Math.min(all.size(), page * 10)));
    }

    static boolean inDates(String at, String from, String to) {
        String day = at.substring(0, 10);
        return (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    // ---- the chat host

    private Object chat(Req r) {
        if (!r.method.equals("POST") || !r.path.matches("enterprise/upload/upload(File|Avatar)")) {
            throw new Fail(404, reply(404, "接口不存在"));
        }
        if (r.authToken == null || !state.imTokens.containsKey(r.authToken)) {
            throw new Fail(401, map("code", 401, "msg", "登录已过期", "message", "登录已过期"));
        }
        return map("code", 200, "msg", "上传成功", "data", "https://" + IM_HOST + "/uploads/" + keep(r));
    }

    /** Keeps the uploaded file and returns its name under uploads/. */
    private String keep(Req r) {
        if (r.file == null) {
            throw fail("请选择文件");
        }
        String name = r.fileName == null ? "" : r.fileName;
        int dot = name.lastIndexOf('.');
        name = UUID.randomUUID().toString().replace("-", "")
                + (dot < 0 ? "" : name.substring(dot).toLowerCase(Locale.ROOT));
        state.files.put(name, r.file);
        return name;
    }

    // ---- the API

    private Object api(Req r) {
        State s = state;
        switch (r.method + " " + r.path) {
            case "POST sms/register":
            case "POST sms/forgot": {
                String mobile = r.need("mobile", "请输入手机号");
                boolean register = r.path.endsWith("register");
                if (register && s.agent(mobile) != null) {
                    throw fail("该手机号已注册");
                }
                if (!register && s.agent(mobile) == null) {
                    throw fail("该手机号未注册");
                }
                sendCode(mobile, register ? "register" : "forgot");
                return reply(200, "验证码已发送");
            }
            case "POST register": {
                String mobile = r.need("mobile", "请输入手机号");
                if (s.agent(mobile) != null) {
                    throw fail("该手机号已注册");
                }
                checkCode(mobile, "register", r.s("code"));
                Agent a = new Agent();
                a.password = r.need("password", "请输入密码");
                a.pay_password = r.need("pay_password", "请输入支付密码");
                if (!r.s("invite_code").isEmpty()) {
                    Agent inviter = null;
                    for (Agent x : s.agents) {
                        if (x.invite_code.equalsIgnoreCase(r.s("invite_code"))) {
                            inviter = x;
                        }
                    }
                    if (inviter == null) {
                        throw fail("邀请码不存在");
                    }
                    a.inviter = inviter.id;
                }
                a.mobile = mobile;
                for (Agent x : s.agents) {
                    a.id = Math.max(a.id, x.id + 1);
                }
                a.invite_code = Integer.toString(a.id * 7919 + 100000, 36).toUpperCase(Locale.ROOT);
                s.agents.add(a);
                return map("code", "200", "msg", "注册成功");
            }
            case "POST login": {
                Agent a = s.agent(r.s("mobile"));
                if (a == null || !a.password.equals(r.s("password"))) {
                    throw fail("手机号或密码错误");
                }
                String token = UUID.randomUUID().toString().replace("-", "");
                s.tokens.put(token, a.id);
                return map("code", 200, "msg", "登录成功", "data", map("token", token));
            }
            case "POST forgot_password": {
                Agent a = s.agent(r.need("mobile", "请输入手机号"));
                if (a == null) {
                    throw fail("该手机号未注册");
                }
                checkCode(a.mobile, "forgot", r.s("code"));
                a.password = r.need("password", "请输入新密码");
                return map("code", "200", "msg", "修改成功");
            }
            case "GET config":
                return ok(s.config);
        }

        Integer id = r.token == null ? null : s.tokens.get(r.token);
        Agent me = id == null ? null : s.agent(id);
        if (me == null) {
            if (r.path.equals("my/info")) {
                return reply(50003, "登录已过期");
            }
            throw new Fail(401, map("code", 401, "msg", "登录已过期", "message", "登录已过期"));
        }
        Set<Integer> self = Collections.singleton(me.id);
        switch (r.method + " " + r.path) {
            // ---- profile
            case "POST my/info": {
                List<Msg> messages = messagesOf(me);
                return ok(map("id", me.id, "agent", me.id, "mobile", me.mobile, "pic", me.pic,
                        "invite_code", me.invite_code, "level", me.level, "city_status", me.city_status,
                        "city", me.city, "district", me.district, "money", m2(me.money), "sum_money", m2(me.sum_money),
                        "today_income", m2(sales(self, today())[2]), "withdraw", r2(me.money),
                        "w_real_name", me.real_name, "w_card", me.card, "goods", s.goods, "banner", s.banners,
                        "message", messages.subList(0, Math.min(3, messages.size()))));
            }
            case "POST my/pic":
                me.pic = r.need("pic", "请上传头像");
                return reply(200, "修改成功");
            case "POST upload": {
                String path = "uploads/" + keep(r);
                return map("code", 200, "msg", path, "data", map("status", 1, "msg", path));
            }
            case "POST level/info": {
                List<Agent> sons = children(me.id), team = descendants(me.id);
                int teamDevices = devices(team), biggestLeg = 0, five = 0;
                for (Agent son : sons) {
                    List<Agent> leg = descendants(son.id);
                    leg.add(son);
                    biggestLeg = Math.max(biggestLeg, devices(leg));
                }
                for (Agent a : team) {
                    five += a.level >= 5 ? 1 : 0;
                }
                Level mine = null;
                List<Level> next = new ArrayList<>();
                for (Level l : s.levels) {
                    if (l.level == me.level) {
                        mine = l;
                    } else if (l.level > me.level) {
                        next.add(l);
                    }
                }
                if (next.isEmpty()) {
                    next.add(s.levels.get(s.levels.size() - 1));
                }
                return ok(map("my", map("device_num", machinesOf(me.id).size(), "agent_device_num", devices(sons),
                        "team_device_num", teamDevices, "small", teamDevices - biggestLeg, "five", five),
                        "my_level", mine, "level", next));
            }
            case "POST message": {
                int type = r.num("type", 1);
                int[] unread = new int[4];
                List<Msg> rows = new ArrayList<>();
                for (Msg m : messagesOf(me)) {
                    if (m.status == 0 && m.type >= 1 && m.type <= 3) {
                        unread[m.type]++;
                    }
                    if (m.type == type) {
                        rows.add(m);
                    }
                }
                Map<String, Object> data = page(rows, r);
                data.put("one", unread[1]);
                data.put("two", unread[2]);
                data.put("three", unread[3]);
                return ok(data);
            }
            case "POST im/token": {
                String token = UUID.randomUUID().toString().replace("-", "");
                s.imTokens.put(token, me.id);
                return ok(map("token", token));
            }
            case "GET yun/user/contract":
                return ok(s.contract);
            case "GET yun/user/sign": {
                if (r.s("real_name").isEmpty() || r.s("card").isEmpty()) {
                    String msg = "请填写姓名和身份证号";
                    throw new Fail(200, map("code", 400, "msg", msg, "data", msg));
                }
                me.real_name = r.s("real_name");
                me.card = r.s("card");
                return map("code", 200, "msg", "签约成功", "data", "签约成功");
            }

            // ---- devices
            case "GET device/info":
            case "POST device/info": {
                Machine m = null;
                for (Machine x : s.machines) {
                    if (x.device_key.equals(r.s("device_key"))) {
                        m = x;
                    }
                }
                if (m == null) {
                    throw fail("设备不存在");
                }
                if (m.agent != 0 && m.agent != me.id) {
                    throw fail("该设备已被其他代理绑定");
                }
                if (r.method.equals("GET")) {
                    return ok(device(m));
                }
                String province = r.need("province", "请选择所在地区");
                String address = r.need("address", "请输入详细地址");
                m.title = r.need("title", "请输入设备名称");
                m.province = province;
                m.city = r.s("city");
                m.district = r.s("district");
                m.address = address;
                m.agent = me.id;
                return reply(200, "绑定成功");
            }
            case "POST data/device/list": {
                List<Object> rows = new ArrayList<>();
                String title = r.s("title");
                for (Machine m : machinesOf(me.id)) {
                    if (is(r, "online_status", m.online_status) && is(r, "is_fault", m.is_fault)
                            && is(r, "is_deposit", m.is_deposit)
                            && (r.s("drink_num").isEmpty() || m.drink_num <= r.num("drink_num", 0))
                            && (title.isEmpty() || String.valueOf(m.title).contains(title)
                                    || m.device_no.contains(title))) {
                        rows.add(device(m));
                    }
                }
                return ok(page(rows, r));
            }
            case "POST device/fault": {
                Machine m = mine(me, r.s("id"));
                m.is_fault = r.num("is_fault", 1) == 0 ? 0 : 1;
                return reply(200, m.is_fault == 1 ? "报障成功" : "已撤销报障");
            }
            case "POST device/deposit": {
                Machine m = mine(me, r.s("device_id"));
                if (m.is_deposit == 1) {
                    throw fail("已申请退押金");
                }
                m.is_deposit = 1;
                Refund f = new Refund();
                f.agent = me.id;
                f.device = m.id;
                f.money = m.deposit;
                f.created_at = now();
                s.refunds.add(f);
                return reply(200, "已申请退押金");
            }
            case "POST device/correct": {
                Machine m = mine(me, r.s("device_id"));
                Correction c = new Correction();
                c.num = r.num("num", 0);
                if (c.num == 0) {
                    throw fail("请输入补货数量");
                }
                if (m.drink_num + c.num < 0) {
                    throw fail("库存不足");
                }
                c.id = s.corrections.size() + 1;
                c.agent = me.id;
                c.device = m.id;
                c.before = m.drink_num;
                c.after = m.drink_num + c.num;
                c.created_at = now();
                c.correct_no = "BH" + c.created_at.replaceAll("\\D", "") + c.id;
                m.drink_num = c.after;
                s.corrections.add(c);
                return reply(200, "提交成功");
            }
            case "GET device/correct/list": {
                List<Object> rows = new ArrayList<>();
                for (int i = s.corrections.size() - 1; i >= 0; i--) {
                    Correction c = s.corrections.get(i);
                    Machine m = s.machine(c.device);
                    if (c.agent == me.id && inDates(c.created_at, r.s("startTime"), r.s("endTime"))
                            && (r.s("device_no").isEmpty() || m.device_no.equals(r.s("device_no")))) {
                        rows.add(map("id", c.id, "agent_id", c.agent, "device_id", c.device, "correct_no", c.correct_no,
                                "created_at", c.created_at, "updated_at", c.created_at, "source", 1,
                                "source_name", me.mobile, "num", c.num, "beforeNum", c.before, "afterNum", c.after,
                                "device", map("id", m.id, "device_no", m.device_no)));
                    }
                }
                return ok(page(rows, r));
            }
            case "POST device/damage": {
                Damage d = new Damage();
                d.desc = r.need("desc", "请输入报损说明");
                d.num = r.num("num", 0);
                if (d.num <= 0) {
                    throw fail("请输入报损数量");
                }
                d.voucher = r.need("voucher", "请上传报损凭证");
                d.id = s.damages.size() + 1;
                d.agent = me.id;
                d.created_at = now();
                s.damages.add(d);
                return map("code", 200, "msg", "提交成功", "data", "提交成功");
            }
            case "GET device/damage/list": {
                List<Object> rows = new ArrayList<>();
                for (int i = s.damages.size() - 1; i >= 0; i--) {
                    Damage d = s.damages.get(i);
                    if (d.agent == me.id && is(r, "status", d.status)) {
                        rows.add(map("id", d.id, "agent_id", d.agent, "num", d.num, "status", d.status,
                                "voucher", d.voucher, "desc", d.desc, "created_at", d.created_at,
                                "updated_at", d.created_at));
                    }
                }
                return ok(page(rows, r));
            }

            // ---- money
            case "POST send/sms":
                sendCode(me.mobile, r.s("type").isEmpty() ? "paypassword" : r.s("type"));
                return reply(200, "验证码已发送");
            case "POST my/payPassword":
                checkCode(me.mobile, "paypassword", r.s("code"));
                me.pay_password = r.need("pay_password", "请输入支付密码");
                return reply(200, "设置成功");
            case "POST withdraw/account": {
                checkCode(me.mobile, "withdraw", r.s("code"));
                Account a = new Account();
                a.account = r.need("username", "请输入提现账号");
                a.name = r.s("reality_name");
                me.accounts.put(r.s("source").isEmpty() ? "1" : r.s("source"), a);
                return reply(200, "设置成功");
            }
            case "GET withdraw/account": {
                Account a = me.accounts.get(r.s("source"));
                return ok(map("account", a == null ? null : a.account));
            }
            case "POST withdraw/account/info": {
                String source = r.need("source", "请选择提现方式");
                String account = r.need("account", "请输入提现账号");
                me.accounts.computeIfAbsent(source, k -> new Account()).account = account;
                return reply(200, "修改成功");
            }
            case "POST withdraw": {
                if (me.real_name == null) {
                    throw fail("请先完成签约");
                }
                checkCode(me.mobile, "withdraw", r.s("code"));
                checkPayPassword(me, r);
                double money = amount(r, "最小提现金额为1");
                if (money > me.money) {
                    throw fail("余额不足");
                }
                Account a = me.accounts.get(r.s("source"));
                if (a == null) {
                    throw fail("请先设置提现账户");
                }
                Withdrawal w = new Withdrawal();
                w.id = s.withdrawals.size() + 1;
                w.agent = me.id;
                w.money = money;
                w.fee = r2(money * 0.08);
                w.true_money = r2(money - w.fee);
                w.source = r.s("source");
                w.account = a.account;
                w.created_at = now();
                me.money = r2(me.money - money);
                s.withdrawals.add(w);
                return reply(200, "申请提现成功");
            }
            case "GET withdraw": {
                List<Object> rows = new ArrayList<>();
                for (int i = s.withdrawals.size() - 1; i >= 0; i--) {
                    Withdrawal w = s.withdrawals.get(i);
                    if (w.agent == me.id && is(r, "status", w.status)) {
                        rows.add(map("money", m2(w.money), "fee", m2(w.fee), "true_money", m2(w.true_money),
                                "account", w.account, "created_at", w.created_at, "status", w.status));
                    }
                }
                return ok(page(rows, r));
            }
            case "POST transfer": {
                checkPayPassword(me, r);
                Agent to = s.agent(r.s("mobile"));
                if (to == null) {
                    throw fail("收款账号不存在");
                }
                if (to == me) {
                    throw fail("不能转账给自己");
                }
                double money = amount(r, "最小转账金额为1");
                if (money > me.money) {
                    throw fail("余额不足");
                }
                Transfer t = new Transfer();
                t.id = s.transfers.size() + 1;
                t.from = me.id;
                t.to = to.id;
                t.money = money;
                t.fee = r2(money * 0.02);
                t.true_money = r2(money - t.fee);
                t.created_at = now();
                me.money = r2(me.money - money);
                to.money = r2(to.money + t.true_money);
                s.transfers.add(t);
                return reply(200, "转账成功");
            }
            case "GET transfer": {
                boolean in = r.s("type").equals("2");
                List<Object> rows = new ArrayList<>();
                for (int i = s.transfers.size() - 1; i >= 0; i--) {
                    Transfer t = s.transfers.get(i);
                    if ((in ? t.to : t.from) == me.id) {
                        rows.add(map("money", m2(t.money), "fee", m2(t.fee), "true_money", m2(t.true_money),
                                "created_at", t.created_at, "transfer_agent_user", map("mobile", s.agent(t.to).mobile),
                                "agent_user", map("mobile", s.agent(t.from).mobile)));
                    }
                }
                return ok(page(rows, r));
            }
            case "POST bill": {
                List<Map<String, Object>> rows = new ArrayList<>();
                for (Order o : s.orders) {
                    Machine m = s.machine(o.device);
                    if (o.status == 2 && m != null && m.agent == me.id) {
                        rows.add(bill(o.created_at, "销售收益", Double.parseDouble(o.profit)));
                    }
                }
                for (Withdrawal w : s.withdrawals) {
                    if (w.agent == me.id) {
                        rows.add(bill(w.created_at, "提现", -w.money));
                    }
                }
                for (Transfer t : s.transfers) {
                    if (t.from == me.id) {
                        rows.add(bill(t.created_at, "转账", -t.money));
                    } else if (t.to == me.id) {
                        rows.add(bill(t.created_at, "转账收入", t.true_money));
                    }
                }
                rows.sort((a, b) -> ((String) b.get("created_at")).compareTo((String) a.get("created_at")));
                return ok(page(rows, r));
            }
            case "POST efps/bank/list": {
                List<Card> rows = new ArrayList<>();
                for (Card c : s.cards) {
                    if (c.agent == me.id) {
                        rows.add(c);
                    }
                }
                return ok(slice(rows, Math.max(1, r.num("page", 1))));
            }
            case "POST efps/unify/agreement": {
                Card c = new Card();
                c.bankCardNo = r.need("bankCardNo", "请输入银行卡号");
                c.userName = r.need("userName", "请输入开户人姓名");
                c.certificatesNo = r.need("certificatesNo", "请输入开户人身份证");
                c.phoneNum = r.need("phoneNum", "请输入手机号");
                c.agent = me.id;
                c.smsNo = "SN" + System.nanoTime();
                s.pendingCards.put(c.smsNo, c);
                sendCode(c.phoneNum, "bank");
                return map("code", 200, "msg", "验证码已发送", "data", map("smsNo", c.smsNo,
                        "memberId", "M" + me.id, "returnCode", "0000", "returnMsg", "验证码已发送"));
            }
            case "POST efps/unify/bindCardConfirm": {
                Card c = s.pendingCards.get(r.s("smsNo"));
                if (c == null || c.agent != me.id) {
                    throw fail("请先发送验证码");
                }
                checkCode(c.phoneNum, "bank", r.s("smsCode"));
                s.pendingCards.remove(c.smsNo);
                c.id = s.cards.size() + 1;
                c.createdAt = now();
                s.cards.add(c);
                return map("code", 200, "msg", "绑定成功", "data", map("memberId", "M" + me.id,
                        "returnCode", "0000", "returnMsg", "绑定成功"));
            }

            // ---- figures
            case "POST data/shop": {
                double[] all = sales(self, null), day = sales(self, today());
                return ok(map("num", (int) all[0], "num_today", (int) day[0], "price", m2(all[1]),
                        "price_today", m2(day[1]), "profit", m2(all[2]), "profit_today", m2(day[2])));
            }
            case "POST data/stock": {
                double[] all = supplies(me, null), day = supplies(me, today());
                return ok(map("num", (int) all[0], "num_today", (int) day[0], "price", m2(all[1]),
                        "price_today", m2(day[1]), "profit", m2(all[2]), "profit_today", m2(day[2])));
            }
            case "POST data/shop/list":
            case "POST data/stock/list": {
                int page = Math.max(1, r.num("page", 1));
                List<Object> rows = new ArrayList<>();
                for (int i = (page - 1) * 10; i < page * 10; i++) {
                    String day = LocalDate.now().minusDays(i).toString();
                    double[] sold = sales(self, day), bought = supplies(me, day);
                    rows.add(map("date", day, "order_num", (int) sold[0], "order_price", m2(sold[1]),
                            "income", m2(sold[2]), "support_num", (int) bought[0], "support_price", m2(bought[1]),
                            "refund_deposit", m2(bought[2])));
                }
                return ok(rows);
            }
            case "POST data/device": {
                int online = 0, stock = 0, fault = 0, deposit = 0;
                List<Machine> ms = machinesOf(me.id);
                for (Machine m : ms) {
                    online += m.online_status == 1 ? 1 : 0;
                    stock += m.drink_num <= 10 ? 1 : 0;
                    fault += m.is_fault == 1 ? 1 : 0;
                    deposit += m.is_deposit == 1 ? 1 : 0;
                }
                return ok(map("sum_num", ms.size(), "online_num", online, "stock_num", stock,
                        "fault_num", fault, "deposit_num", deposit));
            }
            case "POST data/team": {
                List<Agent> team = descendants(me.id);
                Set<Integer> ids = ids(team);
                double[] all = sales(ids, null), day = sales(ids, today());
                return ok(map("team_num", team.size(), "team_order", (int) all[0], "team_device", devices(team),
                        "son_num", children(me.id).size(), "team_today_order", (int) day[0],
                        "team_sum_price", m2(all[1])));
            }
            case "POST data/team/list": {
                List<Agent> members = children(me.id);
                if (r.s("source").equals("2")) {
                    List<Agent> indirect = new ArrayList<>();
                    for (Agent son : members) {
                        indirect.addAll(descendants(son.id));
                    }
                    members = indirect;
                }
                List<Object> rows = new ArrayList<>();
                for (Agent a : members) {
                    rows.add(map("mobile", a.mobile, "agent", a.id, "team_num", descendants(a.id).size(),
                            "device_num", machinesOf(a.id).size(),
                            "order_num", (int) sales(Collections.singleton(a.id), null)[0]));
                }
                return ok(page(rows, r));
            }
            case "POST data/order/list": {
                List<Order> orders = new ArrayList<>(s.orders);
                orders.sort((a, b) -> b.created_at.compareTo(a.created_at));
                List<Object> rows = new ArrayList<>();
                for (Order o : orders) {
                    Machine m = s.machine(o.device);
                    State.Goods g = s.drink(o.goods);
                    if (m != null && m.agent == me.id && is(r, "status", o.status)
                            && (r.s("device_no").isEmpty() || m.device_no.equals(r.s("device_no")))
                            && inDates(o.created_at, r.s("startTime"), r.s("endTime"))) {
                        rows.add(map("id", o.id, "order_no", o.order_no, "created_at", o.created_at,
                                "user_id", o.user_id, "status", o.status, "num", o.num, "price", o.price,
                                "profit", o.profit,
                                "device", map("id", m.id, "device_no", m.device_no, "title", m.title),
                                "goods", map("id", g.id, "name", g.name, "pic", g.pic)));
                    }
                }
                return ok(page(rows, r));
            }
            default:
                throw new Fail(404, map("code", 404, "msg", "接口不存在", "message", "接口不存在"));
        }
    }

    // ---- helpers over the state

    private void sendCode(String mobile, String purpose) {
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1000000));
        state.codes.put(mobile + "|" + purpose, code);
        state.lastCodes.put(mobile, code);
        System.out.println("[sms] " + mobile + " " + purpose + " " + code);
    }

    private void checkCode(String mobile, String purpose, String code) {
        if (code.isEmpty() || !code.equals(state.codes.get(mobile + "|" + purpose))) {
            throw fail("验证码错误");
        }
    }

    private static void checkPayPassword(Agent me, Req r) {
        if (me.pay_password == null || me.pay_password.isEmpty()) {
            throw fail("请先设置支付密码");
        }
        if (!me.pay_password.equals(r.s("pay_password"))) {
            throw fail("支付密码错误");
        }
    }

    private static double amount(Req r, String minimum) {
        double money;
        try {
            money = r2(Double.parseDouble(r.s("money")));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的金额");
        }
        if (money < 1) {
            throw fail(minimum);
        }
        return money;
    }

    /** An empty filter matches everything. */
    private static boolean is(Req r, String key, int value) {
        return r.s(key).isEmpty() || r.s(key).equals(String.valueOf(value));
    }

    private static Map<String, Object> bill(String at, String name, double money) {
        return map("type_info", map("name", name), "created_at", at, "money", m2(money));
    }

    /** The agent's machine with this id or device number. */
    private Machine mine(Agent me, String key) {
        for (Machine m : state.machines) {
            if (m.agent == me.id && (String.valueOf(m.id).equals(key) || m.device_no.equals(key))) {
                return m;
            }
        }
        throw fail("设备不存在");
    }

    private Map<String, Object> device(Machine m) {
        int sold = 0, today = 0;
        for (Order o : state.orders) {
            if (o.device == m.id && o.status == 2) {
                sold += o.num;
                today += o.created_at.startsWith(today()) ? o.num : 0;
            }
        }
        return map("id", m.id, "device_key", m.device_key, "device_no", m.device_no, "title", m.title,
                "province", m.province, "city", m.city, "district", m.district, "address", m.address,
                "online_status", m.online_status, "is_fault", m.is_fault, "is_deposit", m.is_deposit,
                "drink_num", m.drink_num, "is_statistics", m.agent != 0 ? 1 : 0, "shop_num", sold, "today_shop", today);
    }

    private List<Machine> machinesOf(int agent) {
        List<Machine> list = new ArrayList<>();
        for (Machine m : state.machines) {
            if (m.agent == agent) {
                list.add(m);
            }
        }
        return list;
    }

    private int devices(Collection<Agent> agents) {
        int n = 0;
        for (Agent a : agents) {
            n += machinesOf(a.id).size();
        }
        return n;
    }

    private List<Agent> children(int id) {
        List<Agent> list = new ArrayList<>();
        for (Agent a : state.agents) {
            if (a.inviter == id && a.id != id) {
                list.add(a);
            }
        }
        return list;
    }

    private List<Agent> descendants(int id) {
        List<Agent> list = new ArrayList<>();
        for (Agent a : children(id)) {
            list.add(a);
            list.addAll(descendants(a.id));
        }
        return list;
    }

    private static Set<Integer> ids(List<Agent> agents) {
        Set<Integer> ids = new HashSet<>();
        for (Agent a : agents) {
            ids.add(a.id);
        }
        return ids;
    }

    /** Completed orders of these agents' machines (on that day, or all when day is null): count, sales, income. */
    private double[] sales(Set<Integer> agents, String day) {
        double[] t = new double[3];
        for (Order o : state.orders) {
            Machine m = state.machine(o.device);
            if (o.status == 2 && m != null && agents.contains(m.agent)
                    && (day == null || o.created_at.startsWith(day))) {
                t[0]++;
                t[1] += Double.parseDouble(o.price);
                t[2] += Double.parseDouble(o.profit);
            }
        }
        return t;
    }

    /** The agent's purchases (count, amount) and refunded deposits, on that day or in all. */
    private double[] supplies(Agent me, String day) {
        double[] t = new double[3];
        for (Supply p : state.supplies) {
            if (p.agent == me.id && (day == null || p.created_at.startsWith(day))) {
                t[0] += p.num;
                t[1] += p.price;
            }
        }
        for (Refund f : state.refunds) {
            if (f.agent == me.id && (day == null || f.created_at.startsWith(day))) {
                t[2] += f.money;
            }
        }
        return t;
    }

    /** The agent's messages, newest first. */
    private List<Msg> messagesOf(Agent me) {
        List<Msg> list = new ArrayList<>();
        for (Msg m : state.messages) {
            if (m.agent == me.id) {
                list.add(m);
            }
        }
        list.sort((a, b) -> b.created_at.compareTo(a.created_at));
        return list;
    }
}

package shop;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the shop's server, which cannot be had here. It answers every TempAction call the
 * app makes, and the pages and files the app opens, from state it keeps in memory, seeded from
 * shop-data.json beside it. It serves HTTPS only. Requests reach it through the JVM's proxy
 * setting whatever their host: port() takes each CONNECT and hands the connection to a TLS listener
 * with the certificate in shop.p12 (shop.example, jc.shop.example), which the tests trust through
 * javax.net.ssl.trustStore; a plain HTTP request gets 403. Requests are routed by path. Replies
 * are {"flag":1,"msg":...,"result":...}; bad input gets flag 0 and a message. Private calls need
 * a known museId with the museOnlineTag its login issued.
 */
public class ShopServer {
    private static final String OK = "操作成功";

    private final Gson gson = new Gson();
    private final Data data;
    private final Map<String, String> forgetCodes = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<Map<String, String>> feedbacks = new ArrayList<>();
    private final Random random = new Random();
    private HttpsServer server;
    private ServerSocket proxy;

    public ShopServer() {
        try (InputStreamReader in = new InputStreamReader(ShopServer.class.getResourceAsStream("shop-data.json"), StandardCharsets.UTF_8)) {
            data = gson.fromJson(in, Data.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Listens on a free port of 127.0.0.1.
     */
    public ShopServer start() throws IOException {
        server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls()));
        server.createContext("/", this::handle);
        server.start();
        proxy = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (true) {
                try {
                    Socket client = proxy.accept();
                    new Thread(() -> connect(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    /**
     * The proxy's port.
     */
    public int port() {
        return proxy.getLocalPort();
    }

    public void stop() {
        server.stop(0);
        try {
            proxy.close();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static SSLContext tls() throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("shop.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "shopstub".toCharArray());
            KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keys.init(store, "shopstub".toCharArray());
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keys.getKeyManagers(), null, null);
            return tls;
        } catch (java.security.GeneralSecurityException e) {
            throw new IOException(e);
        }
    }

    /**
     * Answers a CONNECT head, then carries the bytes both ways between the client and the TLS
     * listener.
     */
    private void connect(Socket client) {
        try (Socket c = client; Socket tls = new Socket(InetAddress.getLoopbackAddress(), server.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder head = new StringBuilder();
            while (!head.toString().endsWith("\r\n\r\n")) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                head.append((char) b);
            }
            if (!head.toString().startsWith("CONNECT ")) {
                c.getOutputStream().write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            Thread up = new Thread(() -> pipe(in, tls));
            up.start();
            pipe(tls.getInputStream(), c);
        } catch (IOException e) {
            // the client or the listener closed the connection
        }
    }

    private static void pipe(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            to.shutdownOutput();
        } catch (IOException e) {
            // the other side closed first
        }
    }

    // ---- state, as the tests and the start read it ----

    public static class Data {
        List<User> users;
        List<Shop> shops;
        List<Receiver> receivers;
        List<Goods> goods;
        List<Order> orders;
        List<Message> messages;
        List<Flow> flows;
        List<Spread> spreads;
        Map<String, String> project;
        Map<String, String> version;
    }

    public static class User {
        public String museId, museUserName, musePassword, museUserType, museNickName, museSex, museBirthday,
                museAddress, museImage, online, museIntegration, museOnlineTag;
        public Double lat, lng;
    }

    static class Shop {
        String mpadAddrName, mpadPhone;
        double mpadLat, mpadLng;
    }

    static class Receiver {
        String msadReceiverName, msadPhone, msadAddrName, msadDetailedAddr;
        double msadLat, msadLng;
    }

    static class Goods {
        String mgooTitle, mgspName, modePrice, mgooImg;
    }

    public static class Order {
        public String maorId, courier;
        public int state;
        int shop, receiver;
        int[][] items;
        String fee, integral, pay;
        Map<String, String> color;
    }

    public static class Message {
        public String mmesId, museId, kind, type, title, content, time, isRead;
    }

    static class Flow {
        String museId, miflId, miflAmount, miflDirection, miflCreateTime, miflRemark;
    }

    static class Spread {
        String spreader, msprPhone, msprRegTime, totalIntegral;
    }

    public synchronized User user(String phone) {
        for (User u : data.users) {
            if (u.museUserName.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    public synchronized Order order(String maorId) {
        for (Order o : data.orders) {
            if (o.maorId.equals(maorId)) {
                return o;
            }
        }
        return null;
    }

    public synchronized Message message(String mmesId) {
        for (Message m : data.messages) {
            if (m.mmesId.equals(mmesId)) {
                return m;
            }
        }
        return null;
    }

    public synchronized List<Map<String, String>> feedbacks() {
        return new ArrayList<>(feedbacks);
    }

    /**
     * The code that the last sendForgetCode texted to this phone.
     */
    public synchronized String forgetCode(String phone) {
        return forgetCodes.get(phone);
    }

    // ---- requests ----

    private synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Map<String, String> p = params(ex);
            if (path.equals("/app/public/helpCenter/toFindHelpCenter.htm")) {
                html(ex, "<html><body><h3>帮助中心</h3><p>接单：在待处理列表点“接单”。</p>"
                        + "<p>取货：到店后点“取货”。</p><p>送达：交给收货人后点“送达”。</p></body></html>");
                return;
            }
            if (path.startsWith("/app/public/")) {
                json(ex, publicCall(path.substring("/app/public/".length()), p));
                return;
            }
            if (path.equals("/common/file/uploadUEImg.htm")) {
                json(ex, upload(ex));
                return;
            }
            if (path.startsWith("/upload/") && uploads.containsKey(path)) {
                send(ex, 200, "image/png", uploads.get(path));
                return;
            }
            if (path.startsWith("/images/")) {
                send(ex, 200, "image/png", png(square(path.hashCode())));
                return;
            }
            if (path.equals(URI.create(data.version.get("sverPath")).getPath())) {
                send(ex, 200, "application/vnd.android.package-archive", data.version.get("file").getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (path.startsWith("/app/private/")) {
                User me = signedIn(p);
                if (me == null) {
                    json(ex, fail("登录已失效，请重新登录"));
                } else if (path.endsWith("/findMallMessageDetailH5.htm")) {
                    html(ex, messageDetail(me, p));
                } else if (path.endsWith("/mySpreadPng.htm")) {
                    send(ex, 200, "image/png", png(qr("https://shop.example/app/public/memberSpread/spread.htm?museId=" + me.museId)));
                } else {
                    json(ex, privateCall(path.substring("/app/private/".length()), me, p));
                }
                return;
            }
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object publicCall(String call, Map<String, String> p) {
        switch (call) {
            case "mall/userLogin.htm": {
                User u = user(p.getOrDefault("museUserName", ""));
                if (u == null || !u.musePassword.equals(p.get("musePassword"))) {
                    return fail("用户名或密码错误");
                }
                u.museOnlineTag = UUID.randomUUID().toString();
                Map<String, Object> r = new LinkedHashMap<>();
                r.put("museId", u.museId);
                r.put("museUserName", u.museUserName);
                r.put("musePassword", u.musePassword);
                r.put("museOnlineTag", u.museOnlineTag);
                r.put("museUserType", u.museUserType);
                return ok(r);
            }
            case "account/sendForgetCode.htm": {
                String phone = p.getOrDefault("phone", "");
                if (user(phone) == null) {
                    return fail("该手机号未注册");
                }
                forgetCodes.put(phone, String.format("%06d", random.nextInt(1000000)));
                return reply(1, "验证码已发送", null);
            }
            case "account/doForget.htm": {
                String phone = p.getOrDefault("userName", "");
                String code = forgetCodes.get(phone);
                if (code == null || !code.equals(p.get("code"))) {
                    return fail("验证码错误");
                }
                if (p.getOrDefault("password", "").isEmpty()) {
                    return fail("请输入新密码");
                }
                user(phone).musePassword = p.get("password");
                forgetCodes.remove(phone);
                return reply(1, "密码已重置", null);
            }
            case "project/findProject.htm":
                return "1".equals(p.get("type")) ? ok(data.project) : fail("没有该项目");
            case "appVersion/findAppVersion.htm":
                return ok(data.version);
            default:
                return fail("未知接口");
        }
    }

    private Object privateCall(String call, User me, Map<String, String> p) {
        switch (call) {
            case "deliveryMallOrder/getPage.htm":
                return orderPage(me, p);
            case "deliveryMallOrder/getMallOrderDetails.htm": {
                Order o = order(p.getOrDefault("maorId", ""));
                return o == null ? fail("订单不存在") : ok(orderDetail(o, me));
            }
            case "deliveryMallOrder/receiveOrder.htm":
                return move(me, p, 3, 4, "接单成功");
            case "deliveryMallOrder/receiveGoods.htm":
                return move(me, p, 5, 6, "取货成功");
            case "deliveryMallOrder/deliveredOrder.htm":
                return move(me, p, 6, 7, "送达成功");
            case "mallMessage/findMallMessage.htm":
                return messagePage(me, "system", p);
            case "mallMessage/findMallOrderMessage.htm":
                return messagePage(me, "order", p);
            case "mallMessage/findMessageCount.htm": {
                int system = unread(me, "system");
                int order = unread(me, "order");
                Map<String, String> r = new LinkedHashMap<>();
                r.put("sysMessageCount", "" + system);
                r.put("sysOrderCount", "" + order);
                r.put("total", "" + (system + order));
                return ok(r);
            }
            case "updateUserStatusById.htm":
                if (!"0".equals(p.get("uollIsOnline")) && !"1".equals(p.get("uollIsOnline"))) {
                    return fail("在线状态错误");
                }
                me.online = p.get("uollIsOnline");
                return reply(1, "0".equals(me.online) ? "已上线" : "已下线", null);
            case "saveLatLng.htm":
                try {
                    me.lat = Double.valueOf(p.get("lat"));
                    me.lng = Double.valueOf(p.get("lng"));
                } catch (RuntimeException e) {
                    return fail("经纬度错误");
                }
                return ok(null);
            case "system/queryMemberInfoById.htm": {
                Map<String, String> r = new LinkedHashMap<>();
                r.put("museImage", me.museImage);
                r.put("museNickName", me.museNickName);
                r.put("museSex", me.museSex);
                r.put("museBirthday", me.museBirthday);
                r.put("museAddress", me.museAddress);
                return ok(r);
            }
            case "system/updateMember.htm": {
                for (String key : Arrays.asList("museImage", "museSex", "museNickName", "museBirthday", "museAddress")) {
                    if (p.getOrDefault(key, "").isEmpty()) {
                        return fail("资料不完整");
                    }
                }
                me.museImage = p.get("museImage");
                me.museSex = p.get("museSex");
                me.museNickName = p.get("museNickName");
                me.museBirthday = p.get("museBirthday");
                me.museAddress = p.get("museAddress");
                return reply(1, "保存成功", null);
            }
            case "mall/updateUserPassword.htm": {
                String newPwd = p.getOrDefault("newPwd", "");
                if (!me.musePassword.equals(p.get("oldPwd"))) {
                    return fail("原密码错误");
                }
                if (newPwd.isEmpty() || !newPwd.equals(p.get("reNewPwd"))) {
                    return fail("两次输入的新密码不一致");
                }
                me.musePassword = newPwd;
                return reply(1, "密码修改成功", null);
            }
            case "feedBack/saveFeedBack.htm": {
                if (p.getOrDefault("content", "").isEmpty() || p.getOrDefault("phone", "").isEmpty()) {
                    return fail("请填写反馈意见和联系方式");
                }
                Map<String, String> f = new LinkedHashMap<>();
                f.put("museId", me.museId);
                f.put("content", p.get("content"));
                f.put("phone", p.get("phone"));
                feedbacks.add(f);
                return reply(1, "感谢您的反馈", null);
            }
            case "mallIntegrationFlow/findMallIntegrationFlow.htm": {
                List<Object> mine = new ArrayList<>();
                for (Flow f : data.flows) {
                    if (f.museId.equals(me.museId)) {
                        mine.add(f);
                    }
                }
                Map<String, Object> r = page(mine, p);
                r.put("museIntegration", me.museIntegration);
                return ok(r);
            }
            case "memberSpread/mySpread.htm": {
                int users = 0;
                double points = 0;
                for (Spread s : data.spreads) {
                    if (s.spreader.equals(me.museId)) {
                        users++;
                        points += Double.parseDouble(s.totalIntegral);
                    }
                }
                Map<String, String> r = new LinkedHashMap<>();
                r.put("total_user", "" + users);
                r.put("total_integral", users == 0 ? null : String.format("%.2f", points));
                return ok(r);
            }
            case "memberSpread/mySpreadList.htm": {
                List<Object> mine = new ArrayList<>();
                for (Spread s : data.spreads) {
                    if (s.spreader.equals(me.museId)) {
                        mine.add(s);
                    }
                }
                return ok(page(mine, p));
            }
            default:
                return fail("未知接口");
        }
    }

    // ---- orders ----

    /**
     * type 1: waiting for a courier (state 3); 2: this courier's, being handled (4 to 6);
     * 3: this courier's, delivered (7 and later).
     */
    private Object orderPage(User me, Map<String, String> p) {
        String type = p.getOrDefault("type", "");
        if (!Arrays.asList("1", "2", "3").contains(type)) {
            return fail("订单类型错误");
        }
        List<Object> rows = new ArrayList<>();
        for (Order o : data.orders) {
            boolean mine = me.museId.equals(o.courier);
            if ("1".equals(type) && o.state == 3 && o.courier == null
                    || "2".equals(type) && mine && o.state >= 4 && o.state <= 6
                    || "3".equals(type) && mine && o.state >= 7) {
                rows.add(orderRow(o, me));
            }
        }
        return ok(page(rows, p));
    }

    private Object move(User me, Map<String, String> p, int from, int to, String done) {
        Order o = order(p.getOrDefault("maorId", ""));
        if (o == null) {
            return fail("订单不存在");
        }
        boolean allowed = from == 3 ? o.courier == null : me.museId.equals(o.courier);
        if (o.state != from || !allowed) {
            return fail("订单当前状态不能进行此操作");
        }
        o.state = to;
        o.courier = me.museId;
        return reply(1, done, null);
    }

    private Map<String, Object> orderRow(Order o, User me) {
        Shop s = data.shops.get(o.shop);
        Receiver r = data.receivers.get(o.receiver);
        Map<String, Object> pickup = new LinkedHashMap<>();
        pickup.put("mpadAddrName", s.mpadAddrName);
        pickup.put("mpadPhone", s.mpadPhone);
        pickup.put("mpadLat", "" + s.mpadLat);
        pickup.put("mpadLng", "" + s.mpadLng);
        pickup.put("pickupDistance", distance(me, s.mpadLat, s.mpadLng));
        Map<String, Object> shipping = new LinkedHashMap<>();
        shipping.put("msadAddrName", r.msadAddrName);
        shipping.put("msadDetailedAddr", r.msadDetailedAddr);
        shipping.put("msadLng", r.msadLng);
        shipping.put("shippingDistance", distance(me, r.msadLat, r.msadLng));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("maorId", o.maorId);
        row.put("maorNo", orderNo(o));
        row.put("mallOrderState_id", "" + o.state);
        row.put("pickupAddress", pickup);
        row.put("mallShippingAddress", shipping);
        row.put("mallOrderDetailList", items(o));
        return row;
    }

    private Map<String, Object> orderDetail(Order o, User me) {
        Shop s = data.shops.get(o.shop);
        Receiver r = data.receivers.get(o.receiver);
        Map<String, Object> pickup = new LinkedHashMap<>();
        pickup.put("mpadAddrName", s.mpadAddrName);
        pickup.put("mpadLat", s.mpadLat);
        pickup.put("mpadLng", s.mpadLng);
        pickup.put("pickupDistance", distance(me, s.mpadLat, s.mpadLng));
        Map<String, Object> receiving = new LinkedHashMap<>();
        receiving.put("msadReceiverName", r.msadReceiverName);
        receiving.put("msadPhone", r.msadPhone);
        receiving.put("msadAddrName", r.msadAddrName);
        receiving.put("msadDetailedAddr", r.msadDetailedAddr);
        receiving.put("msadLat", r.msadLat);
        receiving.put("msadLng", r.msadLng);
        receiving.put("shippingDistance", distance(me, r.msadLat, r.msadLng));
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("maorId", o.maorId);
        d.put("maorNo", orderNo(o));
        d.put("mallOrderState_id", o.state);
        d.put("maorPayAmount", o.pay);
        d.put("maorPayDate", "2018-10-08 18:18:03");
        d.put("optyName", "微信支付");
        d.put("maorDeliveryFee", o.fee);
        d.put("maorItegrationAmount", o.integral);
        d.put("pickupAddress", pickup);
        d.put("receivingAddress", receiving);
        d.put("mallOrderColor", o.color != null ? o.color : new HashMap<>());
        d.put("mallOrderDetailList", items(o));
        return d;
    }

    private String orderNo(Order o) {
        return String.format("201810080000%04d", Integer.parseInt(o.maorId));
    }

    private List<Map<String, String>> items(Order o) {
        List<Map<String, String>> list = new ArrayList<>();
        for (int[] item : o.items) {
            Goods g = data.goods.get(item[0]);
            Map<String, String> m = new LinkedHashMap<>();
            m.put("modeId", "" + (Integer.parseInt(o.maorId) * 100 + item[0]));
            m.put("mgooTitle", g.mgooTitle);
            m.put("mgspName", g.mgspName);
            m.put("mgooImg", g.mgooImg);
            m.put("modePrice", g.modePrice);
            m.put("modeCount", "" + item[1]);
            m.put("modeTotalPrice", String.format("%.2f", Double.parseDouble(g.modePrice) * item[1]));
            list.add(m);
        }
        return list;
    }

    /**
     * Metres, as text, from the user's last reported position; empty while none is known.
     */
    private String distance(User me, double lat, double lng) {
        if (me.lat == null || me.lng == null) {
            return "";
        }
        double dLat = Math.toRadians(lat - me.lat);
        double dLng = Math.toRadians(lng - me.lng);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(me.lat)) * Math.cos(Math.toRadians(lat)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return "" + Math.round(6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }

    // ---- messages ----

    private Object messagePage(User me, String kind, Map<String, String> p) {
        List<Object> rows = new ArrayList<>();
        for (Message m : data.messages) {
            if (m.museId.equals(me.museId) && m.kind.equals(kind)) {
                Map<String, String> row = new LinkedHashMap<>();
                row.put("mmesId", m.mmesId);
                row.put("title", m.title);
                row.put("content", m.content);
                row.put("time", m.time);
                row.put("isRead", m.isRead);
                row.put("type", m.type);
                row.put("mmmeTypeId", m.type);
                rows.add(row);
            }
        }
        return ok(page(rows, p));
    }

    private int unread(User me, String kind) {
        int n = 0;
        for (Message m : data.messages) {
            if (m.museId.equals(me.museId) && m.kind.equals(kind) && "0".equals(m.isRead)) {
                n++;
            }
        }
        return n;
    }

    /**
     * The detail page of one of the user's messages; showing it marks the message read.
     */
    private String messageDetail(User me, Map<String, String> p) {
        Message m = message(p.getOrDefault("mmesId", ""));
        if (m == null || !m.museId.equals(me.museId)) {
            return "<html><body><p>消息不存在</p></body></html>";
        }
        m.isRead = "1";
        return "<html><body><h3>" + m.title + "</h3><p>" + m.time + "</p><p>" + m.content + "</p></body></html>";
    }

    // ---- replies ----

    /**
     * One page of rows; page and pagesize come from the request, size is the number of rows in all.
     */
    private Map<String, Object> page(List<Object> rows, Map<String, String> p) {
        int page = Math.max(1, number(p.get("page"), 1));
        int size = Math.max(1, number(p.get("pagesize"), 10));
        int from = Math.min(rows.size(), (page - 1) * size);
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("page", "" + page);
        r.put("pageSize", "" + size);
        r.put("pageLength", "" + (rows.size() + size - 1) / size);
        r.put("size", rows.size());
        List<Object> slice = new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
        r.put("source", slice);
        r.put("searchs", slice);
        return r;
    }

    private static int number(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private User signedIn(Map<String, String> p) {
        for (User u : data.users) {
            if (u.museId.equals(p.get("museId"))) {
                return u.museOnlineTag != null && u.museOnlineTag.equals(p.get("museOnlineTag")) ? u : null;
            }
        }
        return null;
    }

    private static Map<String, Object> reply(int flag, String msg, Object result) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("flag", flag);
        r.put("msg", msg);
        r.put("result", result);
        return r;
    }

    private static Map<String, Object> ok(Object result) {
        return reply(1, OK, result);
    }

    private static Map<String, Object> fail(String msg) {
        return reply(0, msg, null);
    }

    private void json(HttpExchange ex, Object reply) throws IOException {
        send(ex, 200, "application/json; charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private void html(HttpExchange ex, String page) throws IOException {
        send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    // ---- request bodies ----

    private static Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> p = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            form(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
        }
        return p;
    }

    private static void form(String text, Map<String, String> into) {
        if (text == null) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    /**
     * Keeps the first file part of a multipart upload and answers with its path.
     */
    private Object upload(HttpExchange ex) throws IOException {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.contains("boundary=")) {
            return fail("没有上传文件");
        }
        byte[] boundary = ("--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = ex.getRequestBody().readAllBytes();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, boundary, headersEnd);
            if (headersEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("filename=")) {
                byte[] file = Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                String path = "/upload/" + (uploads.size() + 1) + ".png";
                uploads.put(path, file);
                Map<String, Object> r = reply(1, "上传成功", null);
                r.put("title", path);
                return r;
            }
            start = next;
        }
        return fail("没有上传文件");
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        for (int i = Math.max(0, from); i <= data.length - part.length; i++) {
            int j = 0;
            while (j < part.length && data[i + j] == part[j]) {
                j++;
            }
            if (j == part.length) {
                return i;
            }
        }
        return -1;
    }

    // ---- pictures ----

    private static BufferedImage qr(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return img;
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * A plain square for the product and head pictures of the seed data.
     */
    private static BufferedImage square(int seed) {
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 64; y++) {
                img.setRGB(x, y, 0x808080 | (seed & 0x7F7F7F));
            }
        }
        return img;
    }

    private static byte[] png(BufferedImage img) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}

// Stand-in replacement of the app's backend (not the real server): JDK HTTP server, in-memory state.
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyPair;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The whole backend: state, HTTP dispatch, and helpers for tests and the start command. Every
 * fixed address of the app (hosts .1, .10, .2:5002, :9004) is answered here by path.
 */
public class BackendServer {

    static final String DES_KEY = "3DES_KEY_PLACEHOLDER_24B"; // HomePresenter's 3DES key
    static final int SCRAMBLE_KEY = 1314;                     // EncryptUtil key HomePresenter uses
    static final double DEPOSIT = 20.00;                     // required ride deposit, yuan
    static final int MAX_CARDS = 5;
    static final long CODE_TTL = 5 * 60 * 1000L;
    static final long TOKEN_TTL = 30L * 24 * 3600 * 1000;
    static final String LATEST_VERSION = "1.1.0";
    static final int LATEST_CODE = 2;
    static final String APK_PATH = "download/bustour_1.1.0.apk";
    static final String BUS_USER = "YOUR_USER_NAME", BUS_PASSWORD = "YOUR_PASSWORD"; // Constants.BUS_PARA

    public static class Account {
        public String userId, accountId, mobile, password, nickName, photoName, pigeonToken;
        public double balance, deposit;
        public String buyerId = "";
        public int consumeType, tableNumber, isblack;
        public long createTime, updateTime;
        public final List<Order> orders = new ArrayList<>();       // payment orders, newest first
        public final List<Apply> applies = new ArrayList<>();      // withdrawals and refunds
        public final List<Trade> rides = new ArrayList<>();        // QR rides (amount the fare), newest first
        public final List<Favourite> favourites = new ArrayList<>();
        public IdRecord idRecord;

        /** 203 while a withdrawal or refund is under review, else 0. */
        public int depositStatus() {
            for (Apply a : applies) {
                if (a.pending) {
                    return 203;
                }
            }
            return 0;
        }
    }

    /** A payment order; channel 0 WeChat, 1 Alipay; type 0 balance top-up, 1 deposit. */
    public static class Order {
        public final String orderId;
        public final int channel, type;
        public final double amount;
        public final long time;
        public boolean paid;

        Order(String orderId, int channel, int type, double amount, long time) {
            this.orderId = orderId;
            this.channel = channel;
            this.type = type;
            this.amount = amount;
            this.time = time;
        }
    }

    /** A withdrawal (type 0) or deposit refund (type 1) application. */
    public static class Apply {
        public final String applyId;
        public final int type;
        public final double amount;
        public final long time;
        public boolean pending = true;

        Apply(String applyId, int type, double amount, long time) {
            this.applyId = applyId;
            this.type = type;
            this.amount = amount;
            this.time = time;
        }
    }

    public static class Card {
        public final String cardId;
        public double amt;
        public boolean inUse;
        public String ownerId, cardName;
        public final List<Trade> recharges = new ArrayList<>(); // newest first
        public final List<Trade> consumes = new ArrayList<>();

        Card(String cardId, double amt, boolean inUse) {
            this.cardId = cardId;
            this.amt = amt;
            this.inUse = inUse;
        }

        /** Books a trade on the card: amount > 0 a recharge, else a ride paid by the card. */
        void trade(double amount, long time) {
            amt = round2(amt + amount);
            (amount > 0 ? recharges : consumes).add(0, new Trade(round2(Math.abs(amount)), amt, time));
        }
    }

    /** A trade on a card, or a QR ride on an account. */
    public static class Trade {
        public final double amount, balanceAfter;
        public final long time;

        Trade(double amount, double balanceAfter, long time) {
            this.amount = amount;
            this.balanceAfter = balanceAfter;
            this.time = time;
        }
    }

    public static class Topic {
        public final String topicId, title, creator;
        public String lastContent;
        public final long createTime;
        public final List<Message> messages = new ArrayList<>(); // oldest first

        Topic(String topicId, String title, String creator, long createTime) {
            this.topicId = topicId;
            this.title = title;
            this.creator = creator;
            this.createTime = createTime;
        }
    }

    public static class Message {
        public final String contentId, content, creator;
        public final long time;

        Message(String contentId, String content, String creator, long time) {
            this.contentId = contentId;
            this.content = content;
            this.creator = creator;
            this.time = time;
        }
    }

    public static class Favourite {
        public String collectId, lineId, lineName, startStation, endStation, startTime, endTime;
        public long createTime;
    }

    public static class IdRecord {
        public String recordId, name, phoneNumber, idNumber, imgUrl;
        public byte[] photo;
        public long time;
    }

    /** A received form part; filename is null for a plain field. */
    public static class Upload {
        public final String name, filename, contentType;
        public final byte[] data;

        Upload(String name, String filename, String contentType, byte[] data) {
            this.name = name;
            this.filename = filename;
            this.contentType = contentType;
            this.data = data;
        }
    }

    /** An uploaded backup: kind "sysAccount" (JSON body), "recharge" or "consume" (multipart). */
    public static class Backup {
        public final String kind, userId, json;
        public final List<Upload> parts;
        public final long time;

        Backup(String kind, String userId, String json, List<Upload> parts, long time) {
            this.kind = kind;
            this.userId = userId;
            this.json = json;
            this.parts = parts;
            this.time = time;
        }
    }

    /** A system message or banner. */
    static class Msg {
        final String id, name, content;
        final long createDate;

        Msg(String id, String name, String content, long createDate) {
            this.id = id;
            this.name = name;
            this.content = content;
            this.createDate = createDate;
        }
    }

    static class Station {
        final String id, name;
        final double lat, lng; // WGS-84

        Station(String id, String name, double lat, double lng) {
            this.id = id;
            this.name = name;
            this.lat = lat;
            this.lng = lng;
        }
    }

    /** A bus line; stations in 下行 order. */
    static class Line {
        final String id, code, name;
        final List<Station> stations = new ArrayList<>();
        final List<Bus> buses = new ArrayList<>();

        Line(String id, String code, String name) {
            this.id = id;
            this.code = code;
            this.name = name;
        }
    }

    /** carState "2" 下行, "0" 上行; site0 is the 1-based 下行 position at server start. */
    static class Bus {
        final String busId, plate, carState;
        final int site0;

        Bus(String busId, String plate, String carState, int site0) {
            this.busId = busId;
            this.plate = plate;
            this.carState = carState;
            this.site0 = site0;
        }
    }

    static class Session {
        final String userId;
        long expires;
        boolean revoked;

        Session(String userId, long expires) {
            this.userId = userId;
            this.expires = expires;
        }
    }

    static class AuthCode {
        final String code;
        final long expires;

        AuthCode(String code, long expires) {
            this.code = code;
            this.expires = expires;
        }
    }

    final Map<String, Account> accounts = new LinkedHashMap<>();   // by userId
    final Map<String, Session> sessions = new HashMap<>();         // by token
    final Map<String, AuthCode> codes = new HashMap<>();           // by mobile#type
    final Map<String, String> lastCodes = new HashMap<>();         // by mobile
    final Map<String, Card> cards = new LinkedHashMap<>();
    final List<Msg> messages = new ArrayList<>();                  // newest first
    final List<Msg> banners = new ArrayList<>();
    final List<Topic> topics = new ArrayList<>();                  // newest first
    final List<Backup> backups = new ArrayList<>();
    final List<Line> lines = new ArrayList<>();
    final List<String[]> serviceInfo = new ArrayList<>();
    final Map<String, Http.Route> routes = new HashMap<>();
    String wxAppId = "YOUR_WX_APP_ID";                  // the merchant's WeChat app id (as WXPayEntryActivity registers)
    final java.util.Set<String> down = new java.util.HashSet<>(); // "userId path": answered HTTP 500
    final SecureRandom random = new SecureRandom();
    final long started = System.currentTimeMillis();
    KeyPair keyPair;
    String keyVersion, encryptedPriKey;
    long keyTime;
    byte[] apk;
    String latestVersion = LATEST_VERSION;                         // what checkVersion offers
    int latestCode = LATEST_CODE;
    private int seq = 10000;
    private HttpServer http;
    private ExecutorService executor;

    BackendServer() {
        new AppApi(this).register();
        new Services(this).register();
        new AmapStub(this).register();
        Seed.fill(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public static BackendServer start(int port) {
        BackendServer s = new BackendServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        s.executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        s.http.setExecutor(s.executor);
        s.http.createContext("/", s::dispatch);
        s.http.start();
        System.out.println("[backend] listening on " + s.url());
        return s;
    }

    /** e.g. "http://127.0.0.1:12345/". */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    private void dispatch(HttpExchange ex) {
        Http.Req r = new Http.Req(ex);
        try {
            r.read();
            Http.Route route = routes.get(r.path);
            synchronized (this) {
                Session ss = down.isEmpty() || route == null ? null : sessions.get(String.valueOf(r.str("token")));
                if (ss != null && down.contains(ss.userId + " " + r.path)) {
                    r.send(500, "text/plain; charset=utf-8", Http.utf8("unavailable"));
                } else if (route != null) {
                    route.handle(r);
                } else if (!Services.file(this, r)) {
                    r.send(404, "text/plain; charset=utf-8", Http.utf8("not found"));
                }
            }
        } catch (Http.Fail f) {
            r.envelope(f.code, null);
        } catch (com.google.gson.JsonParseException | IllegalStateException | NumberFormatException e) {
            r.envelope(2, null);
        } catch (Exception e) {
            e.printStackTrace();
            r.envelope(1, null);
        } finally {
            System.out.println("[backend] " + r.method + " " + r.rawPath + " -> " + r.result);
            ex.close();
        }
    }

    // ---- state operations shared by the handlers

    synchronized String nextId(String prefix) {
        return prefix + (++seq);
    }

    Account byMobile(String mobile) {
        for (Account a : accounts.values()) {
            if (a.mobile.equals(mobile)) {
                return a;
            }
        }
        return null;
    }

    Account newAccount(String mobile, String password) {
        Account a = new Account();
        a.userId = nextId("");
        a.accountId = "AC" + a.userId;
        a.mobile = mobile;
        a.password = password;
        a.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        a.photoName = "default_user_pic";
        a.createTime = a.updateTime = System.currentTimeMillis();
        accounts.put(a.userId, a);
        return a;
    }

    /** The token's account; 107 unknown token, 106 expired or revoked. */
    Account auth(Http.Req r) {
        String token = r.str("token");
        Session ss = token == null ? null : sessions.get(token);
        if (ss == null) {
            throw new Http.Fail(107);
        }
        if (ss.revoked || ss.expires < System.currentTimeMillis()) {
            throw new Http.Fail(106);
        }
        Account a = accounts.get(ss.userId);
        String userId = r.str("userID");
        if (a == null || (userId != null && !userId.isEmpty() && !userId.equals(a.userId))) {
            throw new Http.Fail(107);
        }
        return a;
    }

    String login(Account a) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, new Session(a.userId, System.currentTimeMillis() + TOKEN_TTL));
        return token;
    }

    void revokeTokens(String userId) {
        for (Session ss : sessions.values()) {
            if (ss.userId.equals(userId)) {
                ss.revoked = true;
            }
        }
    }

    /** Deletes the user: sessions, account, card bindings (cards go back to unbound). */
    void deleteAccount(Account a) {
        sessions.values().removeIf(ss -> ss.userId.equals(a.userId));
        for (Card c : cardsOf(a)) {
            c.ownerId = null;
            c.cardName = null;
        }
        accounts.remove(a.userId);
    }

    /** The cards bound to the account, in registry order; none for null. */
    List<Card> cardsOf(Account a) {
        List<Card> out = new ArrayList<>();
        for (Card c : cards.values()) {
            if (a != null && a.userId.equals(c.ownerId)) {
                out.add(c);
            }
        }
        return out;
    }

    Topic topic(String topicId) {
        for (Topic t : topics) {
            if (t.topicId.equals(topicId)) {
                return t;
            }
        }
        return null;
    }

    /** Opens a topic with its first message, newest first in the list. */
    Topic newTopic(String creator, String title, String content) {
        Topic t = new Topic(nextId("T"), title, creator, now());
        post(t, creator, content, t.createTime);
        topics.add(0, t);
        return t;
    }

    /** Adds a message to the topic and makes it the topic's last content. */
    Message post(Topic t, String creator, String content, long time) {
        Message m = new Message(nextId("C"), content, creator, time);
        t.messages.add(m);
        t.lastContent = content;
        return m;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    /** A JSON object of key, value pairs in order. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static boolean empty(String v) {
        return v == null || v.trim().isEmpty();
    }

    static double round2(double v) {
        return java.math.BigDecimal.valueOf(v).setScale(2, java.math.RoundingMode.HALF_UP).doubleValue();
    }

    static String money(double v) {
        return String.format(Locale.US, "%.2f", v);
    }

    static String time(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date(ms));
    }

    // ---- helpers for tests and the start command (state the app never sets itself)

    /** The last verification code "sent by SMS" to mobile, or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    /** Creates a user with an empty account; returns its userID. */
    public synchronized String addAccount(String mobile, String password) {
        if (byMobile(mobile) != null) {
            throw new IllegalArgumentException("mobile registered: " + mobile);
        }
        return newAccount(mobile, password).userId;
    }

    public synchronized void setBalance(String mobile, double balance) {
        account(mobile).balance = round2(balance);
    }

    public synchronized void setDeposit(String mobile, double deposit) {
        account(mobile).deposit = round2(deposit);
    }

    /** Adds an unbound card to the card registry. */
    public synchronized void addCard(String cardId, double cardAmt, boolean inUse) {
        cards.put(cardId, new Card(cardId, round2(cardAmt), inUse));
    }

    /** Binds a registered card to the user under a nickname, as tieOnCard does. */
    public synchronized void bindCard(String mobile, String cardId, String cardName) {
        Card c = cards.get(cardId);
        c.ownerId = account(mobile).userId;
        c.cardName = cardName;
    }

    /** A card trade as a terminal reports it: amount > 0 a recharge, < 0 a ride paid by the card. */
    public synchronized void addCardTrade(String cardId, double amount) {
        cards.get(cardId).trade(amount, now());
    }

    /** A QR ride as a bus terminal reports it: deducts the fare and records the ride. */
    public synchronized void addRide(String mobile, double fare) {
        Account a = account(mobile);
        if (a.balance < fare) {
            throw new IllegalStateException("balance too low");
        }
        a.balance = round2(a.balance - fare);
        a.rides.add(0, new Trade(round2(fare), a.balance, now()));
    }

    /** Sets the latest version checkVersion offers (the package served stays the same). */
    public synchronized void setLatestVersion(String versionName, int versionCode) {
        latestVersion = versionName;
        latestCode = versionCode;
    }

    /** Lets every token of the user expire (calls then get 106). */
    public synchronized void expireTokens(String mobile) {
        String userId = account(mobile).userId;
        for (Session ss : sessions.values()) {
            if (ss.userId.equals(userId)) {
                ss.expires = 0;
            }
        }
    }

    /** Lets every unused verification code of the mobile expire (its use then gets 103). */
    public synchronized void expireCodes(String mobile) {
        codes.replaceAll((k, c) -> k.startsWith(mobile + "#") ? new AuthCode(c.code, 0) : c);
    }

    /** A customer-service staff answer in a topic. */
    public synchronized void staffReply(String topicId, String content) {
        Topic t = topic(topicId);
        if (t == null) {
            throw new IllegalArgumentException("no topic " + topicId);
        }
        post(t, "staff", content, now());
    }

    /** A topic the account opened earlier, with its first message. */
    public synchronized Topic addTopic(String mobile, String title, String content) {
        return newTopic(byMobile(mobile).userId, title, content);
    }

    /** Sets the WeChat app id wxAppPay hands out ("" as when the server lacks its WeChat setup). */
    public synchronized void setWxAppId(String appId) {
        wxAppId = appId;
    }

    /** While on, the user's requests to path (e.g. "/bustour/userManager/queryBalance.do") get HTTP 500. */
    public synchronized void setDown(String mobile, String path, boolean on) {
        String key = account(mobile).userId + " " + path;
        if (on) {
            down.add(key);
        } else {
            down.remove(key);
        }
    }

    /** The live account object of mobile, or null. */
    public synchronized Account account(String mobile) {
        return byMobile(mobile);
    }

    public synchronized List<Card> cardsOf(String mobile) {
        return cardsOf(byMobile(mobile));
    }

    public synchronized Card card(String cardId) {
        return cards.get(cardId);
    }

    public synchronized List<Topic> topicsOf(String mobile) {
        Account a = byMobile(mobile);
        List<Topic> out = new ArrayList<>();
        for (Topic t : topics) {
            if (a != null && t.creator.equals(a.userId)) {
                out.add(t);
            }
        }
        return out;
    }

    public synchronized List<Backup> backups() {
        return new ArrayList<>(backups);
    }

    /** The QR key pair: version, Base64 PKCS#8 private key, Base64 X.509 public key. */
    public String keyVersion() {
        return keyVersion;
    }

    public String privateKey() {
        return Crypto.base64(keyPair.getPrivate().getEncoded());
    }

    public String publicKey() {
        return Crypto.base64(keyPair.getPublic().getEncoded());
    }

    /** Starts on the port of args[0] (default 8080) with one demo account. */
    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        s.addAccount("13800000000", "abc123");
        s.setBalance("13800000000", 50);
        s.setDeposit("13800000000", DEPOSIT);
        System.out.println("[backend] demo account 13800000000 / abc123");
    }
}

// Stand-in replacement of the app's backend (not the real server): the data it starts with.
package backend;

import backend.BackendServer.Bus;
import backend.BackendServer.Card;
import backend.BackendServer.Line;
import backend.BackendServer.Msg;
import backend.BackendServer.Station;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/** Cards, messages, bus lines, service info, the QR key pair and the update package. */
final class Seed {

    private static final long DAY = 24 * 3600 * 1000L;

    static void fill(BackendServer s) {
        long now = System.currentTimeMillis();
        try {
            s.keyPair = Crypto.rsa();
            s.keyTime = now;
            // keyType + keyExpiryDate + yyyyMMdd of today (EncRSA's layout)
            s.keyVersion = "01" + "0365" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date(now));
            s.encryptedPriKey = Crypto.issuePriKey(s.keyPair);
            s.apk = Crypto.apk(BackendServer.LATEST_VERSION);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }

        // unbound cards; trades are {signed amount, days ago}, oldest first
        card(s, "2101000001", 30.00, true, now, new double[][] {{20, 12}, {-2, 9}, {-2, 8}, {-1, 3}, {-2, 1}});
        card(s, "2101000002", 5.00, true, now, new double[][] {{10, 20}, {-1, 6}});
        card(s, "2101000003", 100.00, true, now, new double[][] {});
        card(s, "2101000009", 12.00, false, now, new double[][] {{-2, 40}});

        String[][] msgs = {
            {"春节期间公交运营时间调整", "春节期间各线路首末班时间调整为6:30至19:00，请乘客合理安排出行。"},
            {"扫码乘车上线", "即日起全市公交支持手机扫码乘车，缴纳押金后即可使用。"},
            {"12路临时改道通知", "因道路施工，12路在师专至汤池路口区间临时绕行，恢复时间另行通知。"},
            {"公交卡充值网点调整", "市政府站充值网点迁至百货大楼站，营业时间8:00至17:00。"},
            {"夏季运营时间", "5月1日起各线路末班车延长至21:00。"},
            {"老年卡年审提醒", "请持老年卡的乘客于本月底前到各充值网点办理年审。"},
            {"5路新增站点", "5路在中心医院与体育场之间新增停靠站。"},
        };
        for (int i = 0; i < msgs.length; i++) {
            s.messages.add(new Msg(s.nextId("M"), msgs[i][0], msgs[i][1], now - (i * 3 + 1) * DAY));
        }
        String[][] banners = {
            {"扫码乘车，一元优惠", "首次扫码乘车享一元优惠，活动期间每日限一次。"},
            {"绑定公交卡，余额随时充", "在卡包绑定实体公交卡，即可用账户余额为卡充值。"},
            {"实时公交上线", "在出行页查询线路，查看车辆实时位置。"},
        };
        for (int i = 0; i < banners.length; i++) {
            s.banners.add(new Msg(s.nextId("M"), banners[i][0], banners[i][1], now - i * DAY));
        }

        Map<String, double[]> where = new LinkedHashMap<>(); // station → {lat, lng}, WGS-84
        where.put("火车站", new double[] {40.1205, 124.3921});
        where.put("锦江山公园", new double[] {40.1268, 124.3978});
        where.put("市政府", new double[] {40.1290, 124.3920});
        where.put("百货大楼", new double[] {40.1236, 124.3862});
        where.put("江城大街", new double[] {40.1181, 124.3803});
        where.put("振兴区政府", new double[] {40.1122, 124.3725});
        where.put("中心医院", new double[] {40.1331, 124.3868});
        where.put("体育场", new double[] {40.1372, 124.3810});
        where.put("新华书店", new double[] {40.1405, 124.3755});
        where.put("元宝山", new double[] {40.1446, 124.3689});
        where.put("金山大街", new double[] {40.1493, 124.3622});
        where.put("客运站", new double[] {40.1167, 124.3990});
        where.put("师专", new double[] {40.1388, 124.3931});
        where.put("汤池路口", new double[] {40.1440, 124.3985});
        where.put("开发区", new double[] {40.1012, 124.3550});
        Map<String, Station> stations = new LinkedHashMap<>();
        int n = 0;
        for (Map.Entry<String, double[]> e : where.entrySet()) {
            stations.put(e.getKey(), new Station(String.format("S%03d", ++n), e.getKey(), e.getValue()[0], e.getValue()[1]));
        }
        line(s, stations, "1", new String[] {"火车站", "锦江山公园", "市政府", "百货大楼", "江城大街", "振兴区政府"},
                new Bus("B0101", "辽F10101", "2", 2), new Bus("B0102", "辽F10102", "0", 5));
        line(s, stations, "5", new String[] {"火车站", "中心医院", "体育场", "新华书店", "元宝山", "金山大街"},
                new Bus("B0501", "辽F10501", "2", 1), new Bus("B0502", "辽F10502", "0", 4));
        line(s, stations, "12", new String[] {"客运站", "市政府", "中心医院", "师专", "汤池路口", "开发区"},
                new Bus("B1201", "辽F11201", "2", 3), new Bus("B1202", "辽F11202", "0", 6),
                new Bus("B1203", "辽F11203", "2", 5));

        s.serviceInfo.add(new String[] {"客服电话", "0415-2100000"});
        s.serviceInfo.add(new String[] {"服务时间", "周一至周日 8:00-17:00"});
        s.serviceInfo.add(new String[] {"客服邮箱", "service@transit-portal.example"});
        s.serviceInfo.add(new String[] {"充值网点", "百货大楼站、火车站站"});
    }

    /** A card ending at amt after its trades. */
    private static void card(BackendServer s, String id, double amt, boolean inUse, long now, double[][] trades) {
        double start = amt;
        for (double[] t : trades) {
            start -= t[0];
        }
        Card c = new Card(id, BackendServer.round2(start), inUse);
        for (double[] t : trades) {
            c.trade(t[0], now - (long) (t[1] * DAY));
        }
        s.cards.put(id, c);
    }

    private static void line(BackendServer s, Map<String, Station> stations, String code, String[] names, Bus... buses) {
        Line l = new Line("L" + code, code, code + "路");
        for (String name : names) {
            l.stations.add(stations.get(name));
        }
        for (Bus b : buses) {
            l.buses.add(b);
        }
        s.lines.add(l);
    }
}

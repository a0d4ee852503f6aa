// Stand-in replacement of the app's backend (not the real server): the bus network the stand-in of
// AMap's search SDK (stubs/com/amap/api/services) reads.
package backend;

import backend.BackendServer.Line;
import backend.BackendServer.Station;
import backend.Http.Req;

import java.util.ArrayList;
import java.util.List;

import static backend.BackendServer.map;

/**
 * GET /amapstub/network: the city and every line with its stations in 下行 order (WGS-84), first and
 * last bus and fare. The app itself never calls it.
 */
final class AmapStub {

    static final String CITY_CODE = "0415", CITY = "丹东市";
    static final String FIRST_BUS = "06:00", LAST_BUS = "21:00";
    static final double FARE = 1.00;

    private final BackendServer s;

    AmapStub(BackendServer s) {
        this.s = s;
    }

    void register() {
        s.routes.put("/amapstub/network", this::network);
    }

    private void network(Req q) {
        List<Object> lines = new ArrayList<>();
        for (Line l : s.lines) {
            List<Object> stations = new ArrayList<>();
            for (Station st : l.stations) {
                stations.add(map("id", st.id, "name", st.name, "lat", st.lat, "lng", st.lng));
            }
            lines.add(map("id", l.id, "code", l.code, "name", l.name, "firstBus", FIRST_BUS, "lastBus", LAST_BUS,
                    "fare", FARE, "stations", stations));
        }
        q.reply(0, map("cityCode", CITY_CODE, "city", CITY, "lines", lines));
    }
}

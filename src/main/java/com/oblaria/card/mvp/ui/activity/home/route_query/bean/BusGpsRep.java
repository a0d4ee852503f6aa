package com.oblaria.card.mvp.ui.activity.home.route_query.bean;

import java.util.List;

/**
 * Live bus positions of getCacheLine.do: one DataBean per requested line code. The feed puts the
 * latitude under "lng" and the longitude under "lat", and every reader takes them that way round.
 */
public class BusGpsRep {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String lineCode;
        private List<CarCoordinatesBean> carCoordinates;

        public String getLineCode() {
            return lineCode;
        }

        public void setLineCode(String lineCode) {
            this.lineCode = lineCode;
        }

        public List<CarCoordinatesBean> getCarCoordinates() {
            return carCoordinates;
        }

        public void setCarCoordinates(List<CarCoordinatesBean> carCoordinates) {
            this.carCoordinates = carCoordinates;
        }

        public static class CarCoordinatesBean {
            /**
             * carState "2" runs 下行 and "0" 上行. siteId is the 1-based station position in 下行
             * order, as text.
             */
            private String busId;
            private String carState;
            private String siteId;
            private String lng;
            private String lat;

            public String getBusId() {
                return busId;
            }

            public void setBusId(String busId) {
                this.busId = busId;
            }

            public String getCarState() {
                return carState;
            }

            public void setCarState(String carState) {
                this.carState = carState;
            }

            public String getSiteId() {
                return siteId;
            }

            public void setSiteId(String siteId) {
                this.siteId = siteId;
            }

            public String getLng() {
                return lng;
            }

            public void setLng(String lng) {
                this.lng = lng;
            }

            public String getLat() {
                return lat;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }
        }
    }
}

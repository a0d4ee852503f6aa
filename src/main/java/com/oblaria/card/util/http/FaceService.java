/*
 * Retrofit declarations for customer face, transaction-record and contract requests. Each method
 * POSTs with a fixed appid header and returns an Observable of ResponseModel, whose payload is a
 * Boolean or a list of entities. With Retrofit's RxJava adapter, no request is sent until the
 * Observable is subscribed to.
 */
package com.oblaria.card.util.http;

import com.oblaria.card.mvp.model.face.FaceEntity;
import com.oblaria.card.util.http.model.ResponseModel;
import com.oblaria.card.util.http.model.TranRecordEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FaceService {

   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/customer/face-open")
   Observable<ResponseModel<Boolean>> open(@Body Map map);

   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/customer/face-close")
   Observable<ResponseModel<Boolean>> close(@Body Map map);

   /**
    * Replies with a list of FaceEntity rather than a success flag.
    */
   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/customer/cus")
   Observable<ResponseModel<List<FaceEntity>>> cus(@Body Map map);

   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/minitor/tran-record")
   Observable<ResponseModel<List<TranRecordEntity>>> tranRecords(@Body Map map);

   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/contract/update")
   Observable<ResponseModel<Boolean>> update(@Body Map map);

   /**
    * Sent as multipart: the map goes in the part named "data", and a single prebuilt file part
    * follows it.
    */
   @Multipart
   @Headers("appid:YOUR_APP_ID")
   @POST("/sdk/customer/entry")
   Observable<ResponseModel<Boolean>> entry(
           @Part("data") Map dataMap,
           @Part MultipartBody.Part files);
}

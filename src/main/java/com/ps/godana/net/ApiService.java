/*
 * Retrofit declarations of the server calls. The four POST calls each take a prebuilt JSON body,
 * and the city list is a plain GET; all of these are relative to the base URL. getMap instead
 * takes a full URL and sends the coordinates as the latlng query parameter.
 */
package com.ps.godana.net;

import com.ps.godana.bean.CityResponse;
import com.ps.godana.bean.MapBean;
import com.ps.godana.presenter.order.OptionGroupResponse;
import com.ps.godana.presenter.order.OrderDetailResponse;
import com.ps.godana.presenter.order.PaymentResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ApiService {

	@POST("order/detail")
	Observable<OrderDetailResponse> getOrderDetail(@Body RequestBody body);

	@POST("order/payment")
	Observable<PaymentResponse> getPaymentCode(@Body RequestBody body);

	@POST("option/group")
	Observable<OptionGroupResponse> getRepayMethodOption(@Body RequestBody body);

	@POST("bank/bind")
	Observable<BaseResponse> bindBankCard(@Body RequestBody body);

	@GET("city/list")
	Observable<CityResponse> getCity();

	@GET
	Observable<MapBean> getMap(@Url String url, @Query("latlng") String latlng);
}

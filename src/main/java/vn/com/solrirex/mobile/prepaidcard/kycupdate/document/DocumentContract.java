/*
 * Declares the contract for the KYC document step. DocumentCallbacks lists the asynchronous
 * operations, and its nested interfaces are the listeners each operation reports to. KycEditView
 * is the receiving side for loaded data. Each listener has a loaded, a rejected and a failure
 * method; FileUploadCallback adds onUploadSubmitted, which receives the Call itself.
 */
package vn.com.solrirex.mobile.prepaidcard.kycupdate.document;

import android.app.Activity;
import android.content.Context;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.Response;

import vn.com.solrirex.mobile.model.fundtransfer.getProvinceList.GetProvinceListResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycDetailsResponse;
import vn.com.solrirex.mobile.model.getLatestKycDetails.GetLatestKycRequest;
import vn.com.solrirex.mobile.model.prepaidcard.kycUpdate.fileUpload.FileUploadResponse;
import vn.com.solrirex.mobile.model.signup.GetReferenceDataResponse;
import vn.com.solrirex.mobile.prepaidcard.ui.prepaidcard.ntb.updatekyc.model.UserSignUpData;

public class DocumentContract {


    public interface DocumentCallbacks
    {
        /**
         * getReferenceData and getReferenceDataList take the same arguments and differ only in
         * listener type: ReferenceDataCallback versus ReferenceDataRetryCallback.
         */
        void getReferenceData( String referenceDataType, ReferenceDataCallback callback, Context context );
        void getReferenceDataList( String referenceDataType, ReferenceDataRetryCallback callback, Context context );
        /**
         * The file travels as an OkHttp multipart part, with idType and documentType as separate
         * strings; documentType comes last, after the Context.
         */
        void uploadFile( MultipartBody.Part file, String idType, FileUploadCallback callback, Context context, String documentType );
        void getProvinceList( ProvinceCallback callback, Activity activity );
        void getLatestKycDetails( GetLatestKycRequest request, KycDetailsCallback callback, Activity activity );

        interface KycDetailsCallback
        {
            void onKycRejected();
            void onKycLoaded( GetLatestKycDetailsResponse response );
            void onKycFailure();
        }


        interface ProvinceCallback
        {
            /**
             * Province and reference data listeners receive the whole Retrofit Response, while
             * onKycLoaded receives only the parsed body.
             */
            void onProvinceLoaded( Response<GetProvinceListResponse> response );
            void onProvinceRejected();
            void onProvinceFailure();
        }


        interface ReferenceDataCallback
        {
            void onReferenceDataLoaded( Response<GetReferenceDataResponse> response );
            void onReferenceDataRejected();
            void onReferenceDataFailure();
        }


        interface ReferenceDataRetryCallback
        {
            void onReferenceDataRetryLoaded( Response<GetReferenceDataResponse> response );
            void onReferenceDataRetryRejected();
            void onReferenceDataRetryFailure();
        }


        interface FileUploadCallback
        {
            void onUploadLoaded( Response<FileUploadResponse> response, String responseUrl );
            void onUploadRejected();
            void onUploadFailure();
            /**
             * onUploadSubmitted receives the Retrofit Call rather than a result, which gives the
             * holder a handle to cancel or inspect the pending upload.
             */
            void onUploadSubmitted( Call<FileUploadResponse> call );
        }
    }


    public interface KycEditView
    {
        void onKycFailure();
        void onReferenceDataLoaded( Response<GetReferenceDataResponse> response );
        void onReferenceDataRetryLoaded( Response<GetReferenceDataResponse> response );
        void onUploadLoaded( Response<FileUploadResponse> response, String responseUrl );
        /**
         * KycEditView's province and KYC methods take parsed bodies, while its reference data and
         * upload methods take the Retrofit Response.
         */
        void onProvinceLoaded( GetProvinceListResponse data );
        void onKycLoaded( GetLatestKycDetailsResponse data );
        void submitUserData( UserSignUpData userSignUpData, Context context );
        void onUploadSubmitted( Call<FileUploadResponse> call );
    }
}

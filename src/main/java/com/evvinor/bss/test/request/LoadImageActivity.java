/*
 * Test screen that, during setup, loads one remote image into an ImageView. It also holds a
 * request helper that fetches a test response through TestModel and logs the body and message.
 * View binding is turned on, and viewBinding returns the inflated binding root.
 */
package com.evvinor.bss.test.request;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.evvinor.bss.R;
import com.evvinor.bss.databinding.TestLoadImageBinding;
import com.evvinor.bss.sdk.base.act.BaseActivity;
import com.evvinor.bss.sdk.ext.FragmentActivityExtKt;
import com.evvinor.bss.sdk.ext.ImageLoader;
import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.bss.test.request.model.entity.TestEntity;
import com.evvinor.bss.test.request.model.model.TestModel;
import com.evvinor.net.entity.BaseResponse;

public class LoadImageActivity extends BaseActivity {

    private TestLoadImageBinding binding;
    private ImageView imageView;


    @Override
    public void initView() {
        // Looked up by id instead of through the binding field.
        imageView = findViewById(R.id.imageView);
        String image = "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fimg.wang1314.net%2Fuploadfile%2F2014%2F2014-04-09%2F1397006863027u_47_uw_1680_wh_1050_hl_1188072_l.jpg&refer=http%3A%2F%2Fimg.wang1314.net&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1614413359&t=083ffe7ba5bbdeaf7e16baab867cad56";

        // The URL goes straight to the shared loader; this screen adds no caching or error
        // handling of its own.
        ImageLoader.loadImageSafely(imageView,image);
    }

    @Override
    public boolean isEnableViewBinding() {
        return true;
    }

    @Override
    public int layoutId() {
        return R.layout.test_load_image;
    }

    @Override
    public View viewBinding() {
        // Keeps the binding in a field so its views stay reachable after the root is returned.
        binding = TestLoadImageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    void request() {
        TestModel testModel = FragmentActivityExtKt.viewModel(this, TestModel.class);
        // The request starts before the observer is attached; LiveData hands its latest value to
        // an observer once it becomes active, so a response that arrives first is still delivered.
        testModel.loadTest();
        testModel.testBean.observe(this, new Observer<BaseResponse<TestEntity>>() {
            @Override
            public void onChanged(BaseResponse<TestEntity> testEntityBaseResponse) {
                TestEntity testEntity = testEntityBaseResponse.getBody();
                String msg = testEntityBaseResponse.getMessage();
                // String.valueOf turns a null body into the text null, so the log line is still
                // written when the response has no body.
                LogUtils.logger("TestEntity testEntit=" + String.valueOf(testEntity)+"--msg--"+msg);
            }
        });
    }

}

/*
 * Hosts the main tab screen: three tab fragments share one container and are shown or hidden
 * rather than recreated, while a fourth button fetches a chat token and opens a web page. Tab
 * changes come from button taps or from RxBus messages, and each one stores the tab index in
 * currentTab and posts "MainActivity_index_" plus that index. The same bus also carries logout,
 * expired-token and user-error messages. The isTouch flag is shared by the chat button's touch
 * listener, onResume and the token observer, so only one token request is in flight at a time.
 * Pressing back twice within Constant.EXIT_SECOND_COUNT milliseconds finishes every activity.
 */
package com.dalsato.vending.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dalsato.vending.BR;
import com.dalsato.vending.R;
import com.dalsato.vending.app.AppViewModelFactory;
import com.dalsato.vending.app.Constant;
import com.dalsato.vending.databinding.ActivityMainBinding;
import com.dalsato.vending.entity.ImTokenEntity;
import com.dalsato.vending.entity.Message;
import com.dalsato.vending.fragment.main.DataFragment;
import com.dalsato.vending.fragment.main.HomeFragment;
import com.dalsato.vending.fragment.main.MineFragment;
import com.dalsato.vending.utils.PermissionUtils;
import com.dalsato.vending.utils.ShareUtil;
import com.dalsato.vending.utils.ToastUtil;
import com.dalsato.vending.utils.ToastUtils;
import com.dalsato.vending.utils.Utils;
import com.dalsato.vending.viewmodel.MainViewModel;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;

/**
 * 主页
 */
public class MainActivity extends BaseActivity<ActivityMainBinding, MainViewModel> {

    /**
     * CurrentFragment
     */
    protected Fragment mContent = new Fragment();

    /**
     * localFragmentShow
     */
    private FragmentManager mFragmentManager;

    /**
     * RxBus订阅者
     */
    private Disposable mSubscription;

    //tab fragment
    private HomeFragment homeFragment;
    /**
     * Created once in initFragment and reused, so a tab keeps its state while it is hidden.
     */
    private DataFragment dataFragment;
    private MineFragment mineFragment;

    /**
     * Tab index: 0 home, 1 data, 2 chat (which has no fragment here), 3 mine.
     */
    private int currentTab = 0;//记录当前页面

    /**
     * Time of the last back press that showed the exit warning; 0 until the first such press.
     */
    private long exitTime = 0L;//点击返回退出APP

    /**
     * The chat token is appended directly after "token=" to form the page address.
     */
    private String imUrl = "https://im.vending.example/#/pages/index/index?token=";//im url

    /**
     * 防止多次重复点击
     */
    private boolean isTouch = false;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public MainViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(MainViewModel.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Coming back from the web page re-enables the chat button.
        isTouch = false;
    }

    @Override
    public void initData() {
        // Must run before initBottomTab, because that method immediately shows homeFragment, which
        // must not be null.
        initFragment();

        //TabBottom 片段
        initBottomTab();

        // Messages are handled on the main thread, so the handler may change views and fragments
        // directly.
        mSubscription = RxBus.getDefault().toObservable(Message.class).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Message>() {
            @Override
            public void accept(Message message) throws Exception {
                Log.e("TAG", "===============message==============" + message.getName());
                if (message.getName().equals("loginTokenError")) {
                    ToastUtil.showToast("登录信息过期，请重新登录");


                } else if (message.getName().equals("login_out")) {
                    // Only while a token is stored: the first of several 401 replies clears it, so
                    // login opens once.
                    if (Utils.isLogin()) {
                        AppManager.getAppManager().finishAllActivity();
                        ShareUtil.getInstance().save("access_token", "");
                        startActivity(LoginActivity.class);
                    }
                } else if (message.getName().equals("userError")) {
                    // Expects at least two comma-separated parts and shows the second: for
                    // "code,text" the toast reads "text".
                    String[] data = message.getData().split(",");
                    ToastUtil.showToast(data[1]);

                } else if (message.getName().equals("goMainPage")) {
                    currentTab = 0;
                    // Repeats what a tap on the home button does; setChecked is added because the
                    // button was not tapped here.
                    switchFragment(homeFragment, "HomeFragment");
                    RxBus.getDefault().post(new Message("MainActivity_index_" + currentTab, ""));
                    //修改底部按钮颜色
                    binding.mainMarketBtn.setChecked(true);
                    binding.mainMarketBtn.setTextColor(Color.parseColor("#E85725"));
                    binding.mainDataBtn.setTextColor(Color.parseColor("#ADADAD"));
                    binding.mainMineBtn.setTextColor(Color.parseColor("#ADADAD"));
                } else if (message.getName().equals("startOrder")) {
                    currentTab = 1;
                    // Same as tapping the data button, but checks that button explicitly.
                    switchFragment(dataFragment, "DataFragment");
                    RxBus.getDefault().post(new Message("MainActivity_index_" + currentTab, ""));
                    //修改底部按钮颜色
                    binding.mainDataBtn.setChecked(true);
                    binding.mainMarketBtn.setTextColor(Color.parseColor("#ADADAD"));
                    binding.mainDataBtn.setTextColor(Color.parseColor("#E85725"));
                    binding.mainMineBtn.setTextColor(Color.parseColor("#ADADAD"));
                }

            }
        });
        // Registered with RxSubscriptions so onDestroy can remove the same Disposable.
        RxSubscriptions.add(mSubscription);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //移除Rxbus订阅者
        if (mSubscription != null) {
            RxSubscriptions.remove(mSubscription);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for storage and camera access as soon as the activity is created.
        PermissionUtils permission = PermissionUtils.with(this)
                .addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .addPermission(Manifest.permission.CAMERA)
                .initPermission();

        permission.size();
    }

    /**
     * initFragmentView
     */
    private void initFragment() {
        homeFragment = new HomeFragment();
        dataFragment = new DataFragment();
        mineFragment = new MineFragment();
    }

    /**
     * TabBottom 片段
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initBottomTab() {

        //创建FragmentManager对象
        mFragmentManager = getSupportFragmentManager();

        //底部动态首页按钮
        binding.mainMarketBtn.setOnClickListener(v -> {
            // Index 0 is posted so listeners can tell which tab is now showing.
            currentTab = 0;
            switchFragment(homeFragment, "HomeFragment");
            RxBus.getDefault().post(new Message("MainActivity_index_" + currentTab, ""));
            //修改底部按钮颜色
            binding.mainMarketBtn.setTextColor(Color.parseColor("#E85725"));
            binding.mainDataBtn.setTextColor(Color.parseColor("#ADADAD"));
            binding.mainMineBtn.setTextColor(Color.parseColor("#ADADAD"));
        });

        //数据
        binding.mainDataBtn.setOnClickListener(v -> {
            currentTab = 1;
            switchFragment(dataFragment, "DataFragment");
            RxBus.getDefault().post(new Message("MainActivity_index_" + currentTab, ""));
            //修改底部按钮颜色
            binding.mainMarketBtn.setTextColor(Color.parseColor("#ADADAD"));
            // The selected tab is drawn in the highlight colour and the others in grey.
            binding.mainDataBtn.setTextColor(Color.parseColor("#E85725"));
            binding.mainMineBtn.setTextColor(Color.parseColor("#ADADAD"));
        });

        //IM聊天
        binding.mainImBtn.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // onTouch fires for every motion event of a tap. The flag lets only the first one
                // request a token until onResume, or a reply without a token, clears it.
                if (!isTouch) {
                    isTouch = true;
                    currentTab = 2;
                    viewModel.getImToken();
                }
                // Returning true consumes every event of the gesture, so this button never
                // receives a click.
                return true;
            }
        });

        //我的
        binding.mainMineBtn.setOnClickListener(v -> {
            currentTab = 3;
            // There is no checked-state change here; only the text colours mark the selected tab.
            switchFragment(mineFragment, "MineFragment");
            RxBus.getDefault().post(new Message("MainActivity_index_" + currentTab, ""));
            //修改底部按钮颜色
            binding.mainMineBtn.setTextColor(Color.parseColor("#E85725"));
            binding.mainDataBtn.setTextColor(Color.parseColor("#ADADAD"));
            binding.mainMarketBtn.setTextColor(Color.parseColor("#ADADAD"));
        });

        //默认显示首页
        switchFragment(homeFragment, "HomeFragment");

        //选择
        binding.mainMarketBtn.setSelected(true);

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.mImTokenEntity.observe(this, new Observer<ImTokenEntity>() {
            @Override
            public void onChanged(ImTokenEntity imTokenEntity) {
                // null: the request failed or brought no token, so the button may be tapped again.
                if (imTokenEntity == null) {
                    isTouch = false;
                    return;
                }
                Intent intent = new Intent(MainActivity.this, WebViewActivity.class);
                intent.putExtra("url", imUrl + imTokenEntity.data.token);
                intent.putExtra("token", imTokenEntity.data.token);
                startActivity(intent);
            }
        });
    }

    /**
     * 切换Fragment
     *
     * @param to  mFragment
     * @param tag tag
     * @return mContent
     */
    protected Fragment switchFragment(final Fragment to, String tag) {
        // Switching to the fragment already on screen does nothing. At start mContent is an
        // unattached placeholder, so the first call always proceeds.
        if (mContent != to) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            // The first visit adds the fragment to R.id.frameLayout under the given tag; later
            // visits only show it again, so its views and state survive.
            if (!to.isAdded()) {
                // 向容器内加入Fragment
                transaction.hide(mContent).add(R.id.frameLayout, to, tag).commitAllowingStateLoss();
            } else {
                // commitAllowingStateLoss lets the switch go through even after the activity state
                // has been saved, for example when a bus message arrives in the background.
                transaction.hide(mContent).show(to).commitAllowingStateLoss();
            }
            // Updated so the next switch hides this fragment.
            mContent = to;
        }
        return mContent;
    }

    /**
     * 返回键触发退出确认
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes the screen directly; it goes through the two-press check in exit().
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * exit
     */
    private void exit() {
        // First press, or a press after the window has passed: show the warning and start a new
        // window. A second press inside the window finishes every activity.
        if ((System.currentTimeMillis() - exitTime) > Constant.EXIT_SECOND_COUNT) {

            ToastUtils.toastLong(getResources().getString(R.string.string_exit_warn));
            exitTime = System.currentTimeMillis();

        } else {
            AppManager.getAppManager().finishAllActivity();
        }
    }
}

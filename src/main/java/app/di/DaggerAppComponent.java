/*
 * Wires the app's object graph as a tree of nested component objects: one app-level root, then
 * retained, activity, fragment, view-model and service components, each made by a small builder
 * that passes down references to its parents. The root owns lazily built, cached AppPreferences,
 * ApiService and AppDatabase, and each activity component owns one cached AppNavigator built from
 * its Activity. View-model components build a fresh repository and view model on every request.
 * Every level resolves objects through a SwitchingProvider whose int id picks one construction
 * branch, and DoubleCheck wraps the ones that must stay single.
 */
package app.di;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.modules.ApiModule_ProvideApiFactory;
import app.modules.DatabaseModule_ProvideDatabaseFactory;
import app.modules.PreferencesModule_ProvidePreferencesFactory;
import app.navigation.AppNavigator;
import app.network.ApiService;
import app.prefs.AppPreferences;
import app.ui.botdetails.BotDetailsDialog;
import app.ui.botdetails.BotDetailsDialogFieldInjector;
import app.ui.bots.BotRepository;
import app.ui.bots.HistoryDialog;
import app.ui.bots.HistoryDialogFieldInjector;
import app.ui.bots.BotsViewModelKey;
import app.ui.modelpicker.ModelPickerDialog;
import app.ui.settings.SettingsRepository;
import app.ui.settings.SettingsSheet;
import app.ui.settings.SettingsSheetFieldInjector;
import app.ui.settings.SettingsViewModelKey;
import app.ui.UpdateDialogFragment;

import com.solvetor.chatai.AndroidApp;
import com.solvetor.chatai.db.AppDatabase;
import com.solvetor.chatai.services.MyFirebaseMessagingService;
import com.solvetor.chatai.ui._base.BaseActivity;
import com.solvetor.chatai.ui.chat.ChatActivity;
import com.solvetor.chatai.ui.chat.ChatActivityFieldInjector;
import com.solvetor.chatai.ui.chat.ChatRepository;
import com.solvetor.chatai.ui.chat.ChatViewModel;
import com.solvetor.chatai.ui.chat.ChatViewModelKeyProvider;
import com.solvetor.chatai.ui.chat.MessageOptionsFragment;
import com.solvetor.chatai.ui.chat.bots.list.BotsViewModel;
import com.solvetor.chatai.ui.main.MainActivity;
import com.solvetor.chatai.ui.main.MainActivityFieldInjector;
import com.solvetor.chatai.ui.main.MainRepository;
import com.solvetor.chatai.ui.main.MainViewModel;
import com.solvetor.chatai.ui.onboarding.Onboarding1Activity;
import com.solvetor.chatai.ui.onboarding.Onboarding1ActivityFieldInjector;
import com.solvetor.chatai.ui.onboarding.Onboarding2Activity;
import com.solvetor.chatai.ui.onboarding.Onboarding2ActivityFieldInjector;
import com.solvetor.chatai.ui.onboarding.Onboarding3Activity;
import com.solvetor.chatai.ui.onboarding.Onboarding3ActivityFieldInjector;
import com.solvetor.chatai.ui.plans.PlansActivity;
import com.solvetor.chatai.ui.plans.PlansActivityFieldInjector;
import com.solvetor.chatai.ui.plans.PlansRepository;
import com.solvetor.chatai.ui.plans.PlansViewModel;
import com.solvetor.chatai.ui.settings.SettingsViewModel;
import com.solvetor.chatai.ui.settings.bot_voice.BotVoiceActivity;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivity;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsActivityFieldInjector;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsRepository;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsViewModel;
import com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsViewModelKey;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivity;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionActivityFieldInjector;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionRepository;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModel;
import com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModelKey;
import com.solvetor.chatai.ui.settings.faq.FAQActivity;
import com.solvetor.chatai.ui.settings.faq.FAQActivityFieldInjector;
import com.solvetor.chatai.ui.settings.faq.FAQDetailsActivity;
import com.solvetor.chatai.ui.splash.StartActivity;
import com.solvetor.chatai.ui.splash.StartActivityFieldInjector;
import com.solvetor.chatai.ui.splash.StartViewModel;
import com.solvetor.chatai.ui.splash.StartViewModelKey;
import com.solvetor.chatai.ui.main.MainViewModelKey;
import com.solvetor.chatai.ui.plans.PlansViewModelKey;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Holds no state of its own; its only static entry is builder(), and the component classes below
 * are private, reachable only through the abstract types they extend.
 */
public final class DaggerAppComponent {
  /**
   * Each call returns a new, empty Builder; nothing is shared between builders.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until setApplicationContextModule is called, and build() refuses to run while it
     * is null.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    public Builder setApplicationContextModule(
        ApplicationContextModule applicationContextModule) {
      // Rejects null at once with a NullPointerException from Dagger's Preconditions, so a missing
      // module fails here rather than later inside a provider. Calling the setter again replaces
      // the previous module.
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Returns the root component typed as ViewModelInjector. Each call makes a new
     * AppComponentImpl with its own caches, so calling build twice yields two independent graphs
     * with separate database and API instances.
     */
    public ViewModelInjector build() {
      // Throws IllegalStateException if the module was never set.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new AppComponentImpl(applicationContextModule);
    }
  }

  /**
   * One instance per activity. It holds that Activity so that bindings such as AppNavigator
   * can be built from it.
   */
  private static final class ActivityComponentImpl extends ActivityInjector {
    /**
     * The activity component keeps both ancestors so that the builders it hands out can pass the
     * app-level and retained-level state further down.
     */
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final Activity activity;

    /**
     * Self reference handed to SwitchingProvider and to fragment builders, so they can read
     * activity and appNavigatorProvider from this instance.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Assigned once, in initialize, during construction. It is wrapped in DoubleCheck, so the
     * first get() builds an AppNavigator and every later get() on this component returns that same
     * object.
     */
    private Provider<AppNavigator> appNavigatorProvider;

    private ActivityComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        Activity activityParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activity = activityParam;

      // The provider created here reads the activity field only on its first get(), so the
      // constructor just has to assign the fields before any inject call reaches the provider.
      initialize(activityParam);

    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void initialize(final Activity activityParam) {
    this.appNavigatorProvider = DoubleCheck.provider(new SwitchingProvider<AppNavigator>(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, 0));
    }

    /**
     * BaseActivity, FAQDetailsActivity and BotVoiceActivity receive no fields from this component;
     * their inject calls return without side effects.
     */
    @Override
    public void inject(BaseActivity activity) {
    }

    @Override
    public void injectFaqDetails(FAQDetailsActivity activity) {
    }

    @Override
    public void inject(BotVoiceActivity activity) {
    }

    /**
     * Each remaining inject(X) follows one pattern: it delegates to a private injectX that fetches
     * the cached AppNavigator and hands it to X's field injector. Example: injecting the same
     * Onboarding1Activity twice through one component passes the same navigator both times,
     * because DoubleCheck caches it.
     */
    @Override
    public void inject(Onboarding1Activity activity) {
    injectOnboarding1Activity(activity);
    }

    /**
     * Returns the instance it was given, after injection.
     */
    private Onboarding1Activity injectOnboarding1Activity(Onboarding1Activity instance) {
    // On first use, get() runs SwitchingProvider case 0 and constructs the navigator from the
    // Activity stored in this component.
    Onboarding1ActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(MainActivity activity) {
    injectMainActivity(activity);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
    MainActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(ChatActivity activity) {
    injectChatActivity(activity);
    }

    private ChatActivity injectChatActivity(ChatActivity instance) {
    ChatActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(BuyCreditsActivity activity) {
    injectBuyCreditsActivity(activity);
    }

    private BuyCreditsActivity injectBuyCreditsActivity(BuyCreditsActivity instance) {
    BuyCreditsActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(ChangeSubscriptionActivity activity) {
    injectChangeSubscriptionActivity(activity);
    }

    private ChangeSubscriptionActivity injectChangeSubscriptionActivity(
        ChangeSubscriptionActivity instance) {
    ChangeSubscriptionActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(Onboarding2Activity activity) {
    injectOnboarding2Activity(activity);
    }

    private Onboarding2Activity injectOnboarding2Activity(Onboarding2Activity instance) {
    Onboarding2ActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(Onboarding3Activity activity) {
    injectOnboarding3Activity(activity);
    }

    private Onboarding3Activity injectOnboarding3Activity(Onboarding3Activity instance) {
    Onboarding3ActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(StartActivity activity) {
    injectStartActivity(activity);
    }

    private StartActivity injectStartActivity(StartActivity instance) {
    StartActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(PlansActivity activity) {
    injectPlansActivity(activity);
    }

    private PlansActivity injectPlansActivity(PlansActivity instance) {
    PlansActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(FAQActivity activity) {
    injectFAQActivity(activity);
    }

    private FAQActivity injectFAQActivity(FAQActivity instance) {
    FAQActivityFieldInjector.injectDependency(instance, this.appNavigatorProvider.get());
    return instance;
    }

    /**
     * Builds a new factory-factory on each call, pairing the set of view-model keys with a fresh
     * ViewModelComponentBuilderImpl. That builder receives only the app and retained components,
     * so view models created through it cannot reach this activity's AppNavigator.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getInjectableClasses(), new ViewModelComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl));
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      // The fragment component keeps this activity component so that it reuses the cached
      // appNavigatorProvider.
      return new FragmentComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl);
    }

    /**
     * Collects eight keys, one for each view model in ViewModelComponentImpl.getHiltViewModelMap.
     * The set is rebuilt on every call, and newSetBuilder is given an expected size matching the
     * eight adds.
     */
    public Set<String> getInjectableClasses() {
      return SetBuilder.<String>newSetBuilder(8).add(BotsViewModelKey.getViewModelKey()).add(BuyCreditsViewModelKey.getViewModelKey()).add(ChangeSubscriptionViewModelKey.getViewModelKey()).add(ChatViewModelKeyProvider.getViewModelKey()).add(MainViewModelKey.getViewModelKey()).add(PlansViewModelKey.getViewModelKey()).add(SettingsViewModelKey.getViewModelKey()).add(StartViewModelKey.getViewModelKey()).build();
    }

    /**
     * Builds activity-level objects by numeric id. Only id 0 exists here, so the class acts as a
     * lazy factory for AppNavigator.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ActivityComponentImpl activityComponentImpl;

      /**
       * Chooses the branch in get(); it is fixed when initialize creates the provider.
       */
      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ActivityComponentImpl activityComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.activityComponentImpl = activityComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // app.navigation.AppNavigator
          // Reads the activity from the owning component at call time, so it sees the Activity
          // passed to that component's constructor.
          return (T) new AppNavigator(activityComponentImpl.activity);

          // Any id other than 0 fails loudly, with the id as the AssertionError message.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per fragment builder call. It caches nothing of its own; each injection reads the
   * navigator through activityComponentImpl.
   */
  private static final class FragmentComponentImpl extends FragmentInjector {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    private final FragmentComponentImpl fragmentComponentImpl = this;

    private FragmentComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl, Fragment fragmentParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;


    }

    /**
     * UpdateDialogFragment, MessageOptionsFragment and ModelPickerDialog get no fields here; their
     * inject methods return immediately.
     */
    @Override
    public void inject(UpdateDialogFragment fragment) {
    }

    @Override
    public void inject(MessageOptionsFragment fragment) {
    }

    @Override
    public void inject(ModelPickerDialog fragment) {
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the activity component, so a fragment's view models use the same key set and
      // builder wiring as its host activity. Each call still yields a new factory object.
      return activityComponentImpl.getHiltInternalFactoryFactory();
    }

    /**
     * SettingsSheet, HistoryDialog and BotDetailsDialog follow the activity pattern: a private
     * injectX hands the navigator to X's field injector and returns the instance.
     */
    @Override
    public void inject(SettingsSheet fragment) {
    injectSettingsSheet(fragment);
    }

    private SettingsSheet injectSettingsSheet(SettingsSheet instance) {
    // Passes the AppNavigator that was built from the host Activity, not from the fragment. All
    // three fragment types injected under one activity component therefore receive the same
    // object.
    SettingsSheetFieldInjector.injectDependency(instance, this.activityComponentImpl.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(HistoryDialog fragment) {
    injectHistoryDialog(fragment);
    }

    private HistoryDialog injectHistoryDialog(HistoryDialog instance) {
    HistoryDialogFieldInjector.injectDependency(instance, this.activityComponentImpl.appNavigatorProvider.get());
    return instance;
    }

    @Override
    public void inject(BotDetailsDialog fragment) {
    injectBotDetailsDialog(fragment);
    }

    private BotDetailsDialog injectBotDetailsDialog(BotDetailsDialog instance) {
    BotDetailsDialogFieldInjector.injectDependency(instance, this.activityComponentImpl.appNavigatorProvider.get());
    return instance;
    }
  }

  /**
   * Service-level component. It keeps only the app component, and its single inject method adds no
   * fields to MyFirebaseMessagingService.
   */
  private static final class ServiceComponentImpl extends ServiceInjector {
    private final AppComponentImpl appComponentImpl;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(AppComponentImpl appComponentImpl, Service serviceParam) {
      this.appComponentImpl = appComponentImpl;


    }

    @Override
    public void inject(MyFirebaseMessagingService service) {
    }
  }

  /**
   * View-model level, with one instance per ViewModelComponentBuilderImpl.build(). Its providers
   * are plain SwitchingProviders without DoubleCheck, so each get() constructs a new view model
   * and a new repository. Only ApiService and AppDatabase, cached in AppComponentImpl, are shared
   * among them.
   */
  private static final class ViewModelComponentImpl extends FragmentBaseInjector {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ViewModelComponentImpl viewModelComponentImpl = this;

    /**
     * Eight providers, assigned in initialize with ids 0 to 7 and exposed by getHiltViewModelMap.
     * Each field's id must stay paired with the matching case in SwitchingProvider.get.
     */
    private Provider<BotsViewModel> botsViewModelProvider;

    private Provider<BuyCreditsViewModel> buyCreditsViewModelProvider;

    private Provider<ChangeSubscriptionViewModel> changeSubscriptionViewModelProvider;

    private Provider<ChatViewModel> chatViewModelProvider;

    private Provider<MainViewModel> mainViewModelProvider;

    private Provider<PlansViewModel> plansViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<StartViewModel> startViewModelProvider;

    private ViewModelComponentImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        SavedStateHandle savedStateHandleParam, final ViewModelLifecycle viewModelLifecycleParam) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;


      // Must run in the constructor because getHiltViewModelMap reads the provider fields, which
      // stay null until initialize assigns them.
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each repository factory makes a new repository around the app-level cached services.
     * BotRepository, ChangeSubscriptionRepository, PlansRepository and SettingsRepository take
     * only the ApiService; the other three also take the AppDatabase.
     */
    private BotRepository botRepository() {
      return new BotRepository(appComponentImpl.apiProvider.get());
    }

    private BuyCreditsRepository buyCreditsRepository() {
      // The first get() on either provider builds and caches that service in AppComponentImpl, and
      // later repositories reuse it. Example: creating ChatViewModel and then MainViewModel yields
      // two repositories sharing one AppDatabase.
      return new BuyCreditsRepository(appComponentImpl.apiProvider.get(), appComponentImpl.appDatabaseProvider.get());
    }

    private ChangeSubscriptionRepository changeSubscriptionRepository(
        ) {
      return new ChangeSubscriptionRepository(appComponentImpl.apiProvider.get());
    }

    private ChatRepository chatRepository() {
      return new ChatRepository(appComponentImpl.apiProvider.get(), appComponentImpl.appDatabaseProvider.get());
    }

    private MainRepository mainRepository() {
      return new MainRepository(appComponentImpl.apiProvider.get(), appComponentImpl.appDatabaseProvider.get());
    }

    private PlansRepository plansRepository() {
      return new PlansRepository(appComponentImpl.apiProvider.get());
    }

    private SettingsRepository settingsRepository() {
      return new SettingsRepository(appComponentImpl.apiProvider.get());
    }

    /**
     * Only sets fields; nothing is constructed until some provider's get() is called.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
    this.botsViewModelProvider = new SwitchingProvider<BotsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 0);
    this.buyCreditsViewModelProvider = new SwitchingProvider<BuyCreditsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 1);
    this.changeSubscriptionViewModelProvider = new SwitchingProvider<ChangeSubscriptionViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 2);
    this.chatViewModelProvider = new SwitchingProvider<ChatViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 3);
    this.mainViewModelProvider = new SwitchingProvider<MainViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 4);
    this.plansViewModelProvider = new SwitchingProvider<PlansViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 5);
    this.settingsViewModelProvider = new SwitchingProvider<SettingsViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 6);
    this.startViewModelProvider = new SwitchingProvider<StartViewModel>(appComponentImpl, activityRetainedComponentImpl, viewModelComponentImpl, 7);
    }

    /**
     * Builds a new map on every call with eight entries, each keyed by a fully qualified
     * view-model class name and mapped to the provider above. The raw Provider casts let providers
     * of concrete view-model types sit in a map typed Provider<ViewModel>.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, Provider<ViewModel>>newMapBuilder(8).put("com.solvetor.chatai.ui.chat.bots.list.BotsViewModel", ((Provider) botsViewModelProvider)).put("com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsViewModel", ((Provider) buyCreditsViewModelProvider)).put("com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModel", ((Provider) changeSubscriptionViewModelProvider)).put("com.solvetor.chatai.ui.chat.ChatViewModel", ((Provider) chatViewModelProvider)).put("com.solvetor.chatai.ui.main.MainViewModel", ((Provider) mainViewModelProvider)).put("com.solvetor.chatai.ui.plans.PlansViewModel", ((Provider) plansViewModelProvider)).put("com.solvetor.chatai.ui.settings.SettingsViewModel", ((Provider) settingsViewModelProvider)).put("com.solvetor.chatai.ui.splash.StartViewModel", ((Provider) startViewModelProvider)).build();
    }

    /**
     * Resolves a view model by id through the owning component's repository factories. Nothing
     * caches the result, so each get() runs the whole chain again.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final ViewModelComponentImpl viewModelComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl,
          ViewModelComponentImpl viewModelComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.viewModelComponentImpl = viewModelComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // com.solvetor.chatai.ui.chat.bots.list.BotsViewModel 
          // Example: id 0 calls botRepository(), which fetches the cached ApiService, wraps it in
          // a new BotRepository and passes that to a new BotsViewModel.
          return (T) new BotsViewModel(viewModelComponentImpl.botRepository());

          case 1: // com.solvetor.chatai.ui.settings.buy_credits.BuyCreditsViewModel 
          return (T) new BuyCreditsViewModel(viewModelComponentImpl.buyCreditsRepository());

          case 2: // com.solvetor.chatai.ui.settings.change_subscription.ChangeSubscriptionViewModel 
          return (T) new ChangeSubscriptionViewModel(viewModelComponentImpl.changeSubscriptionRepository());

          case 3: // com.solvetor.chatai.ui.chat.ChatViewModel 
          return (T) new ChatViewModel(viewModelComponentImpl.chatRepository());

          case 4: // com.solvetor.chatai.ui.main.MainViewModel 
          return (T) new MainViewModel(viewModelComponentImpl.mainRepository());

          case 5: // com.solvetor.chatai.ui.plans.PlansViewModel 
          return (T) new PlansViewModel(viewModelComponentImpl.plansRepository());

          case 6: // com.solvetor.chatai.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(viewModelComponentImpl.settingsRepository());

          case 7: // com.solvetor.chatai.ui.splash.StartViewModel 
          // StartViewModel takes no constructor arguments, so this branch touches no repository or
          // app-level service.
          return (T) new StartViewModel();

          // Ids outside 0 to 7 fail with an AssertionError carrying the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Retained level, created through the root's retainedComponentBuilder. It holds the
   * ActivityRetainedLifecycle and is passed as parent to activity components and to view-model
   * builders.
   */
  private static final class ActivityRetainedComponentImpl extends ActivityRetainedInjector {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

    /**
     * DoubleCheck keeps one ActivityRetainedLifecycle per retained component, so
     * getActivityRetainedLifecycle returns that same object on every call.
     */
    private Provider<ActivityRetainedLifecycle> activityRetainedLifecycleProvider;

    private ActivityRetainedComponentImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;


      // Runs in the constructor so the lifecycle provider exists before
      // getActivityRetainedLifecycle can be called.
      initialize();

    }

    @SuppressWarnings("unchecked")
    private void initialize() {
    this.activityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(appComponentImpl, activityRetainedComponentImpl, 0));
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return activityRetainedLifecycleProvider.get();
    }

    /**
     * Returns a fresh builder on each call; every activity component built from it shares this
     * retained component as parent.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityComponentBuilderImpl(appComponentImpl, activityRetainedComponentImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl,
          ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.activityRetainedComponentImpl = activityRetainedComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle
          // Obtains the lifecycle from Hilt's lifecycle module factory. Because of the DoubleCheck
          // wrapper, this branch runs only on the first get().
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Root component. It owns the application context module and the three app-wide cached services,
   * and it creates the retained and service component builders.
   */
  private static final class AppComponentImpl extends ViewModelInjector {
    private final ApplicationContextModule applicationContextModule;

    private final AppComponentImpl appComponentImpl = this;

    /**
     * Each of these three is wrapped in DoubleCheck in initialize, so one AppComponentImpl holds
     * at most one AppPreferences, one ApiService and one AppDatabase.
     */
    private Provider<AppPreferences> preferencesProvider;

    private Provider<ApiService> apiProvider;

    private Provider<AppDatabase> appDatabaseProvider;

    private AppComponentImpl(ApplicationContextModule applicationContextModuleParam) {
      // Stored before initialize because cases 1 and 2 of SwitchingProvider read it through
      // appComponentImpl when they first resolve preferences or the database.
      this.applicationContextModule = applicationContextModuleParam;

      initialize(applicationContextModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
    // The ids used here are 1, 0 and 2, out of declaration order; what matters is that each id
    // matches its case in SwitchingProvider.get. Because providers are lazy, assignment order does
    // not change behavior, as long as all three are set before the first get().
    this.preferencesProvider = DoubleCheck.provider(new SwitchingProvider<AppPreferences>(appComponentImpl, 1));
    this.apiProvider = DoubleCheck.provider(new SwitchingProvider<ApiService>(appComponentImpl, 0));
    this.appDatabaseProvider = DoubleCheck.provider(new SwitchingProvider<AppDatabase>(appComponentImpl, 2));
    }

    /**
     * Returns an empty set, so this component contributes no value for the fragment context flag.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
       return Collections.emptySet();
    }

    /**
     * HiltAppBase calls this at most once per application object. There are no fields to fill, so
     * it returns immediately.
     */
    @Override
    public void inject(final AndroidApp app) {
    }

    /**
     * Returns a new builder per call; each build() from it yields a separate retained component
     * with its own lifecycle.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder(
        ) {
      return new ActivityRetainedComponentBuilderImpl(appComponentImpl);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceComponentBuilderImpl(appComponentImpl);
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final AppComponentImpl appComponentImpl;

      private final int id;

      SwitchingProvider(AppComponentImpl appComponentImpl, int id) {
        this.appComponentImpl = appComponentImpl;
        this.id = id;
      }

      @SuppressWarnings({"unchecked", "rawtypes"})
      @Override
      public T get() {
        switch (id) {
          case 0: // app.network.ApiService 
          // Case 0 first calls preferencesProvider.get(), which runs case 1 if preferences are not
          // yet cached, then passes them to provideApi. So asking for ApiService first also
          // creates and caches AppPreferences.
          return (T) ApiModule_ProvideApiFactory.provideApi(appComponentImpl.preferencesProvider.get());

          case 1: // app.prefs.AppPreferences 
          // Preferences are built from the application Context taken out of the module, while case
          // 2 takes the Application object from the same module.
          return (T) PreferencesModule_ProvidePreferencesFactory.providePreferences(ApplicationContextModule_ProvideContextFactory.provideContext(appComponentImpl.applicationContextModule));

          case 2: // com.solvetor.chatai.db.AppDatabase 
          return (T) DatabaseModule_ProvideDatabaseFactory.provideDatabase(ApplicationContextModule_ProvideApplicationFactory.provideApplication(appComponentImpl.applicationContextModule));

          // An id other than 0, 1 or 2 fails with an AssertionError naming the id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Collects the one required input, a Fragment, then creates a FragmentComponentImpl under the
   * activity component given at construction.
   */
  private static final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Stays null until fragment() is called; a second call replaces the first value.
     */
    private Fragment fragment;

    private FragmentComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl,
        ActivityComponentImpl activityComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
      this.activityComponentImpl = activityComponentImpl;
    }

    @Override
    public FragmentComponentBuilderImpl fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public FragmentInjector build() {
      // Throws IllegalStateException if fragment() was never called, so a fragment component is
      // never built without a fragment.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentComponentImpl(appComponentImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
    }
  }

  /**
   * Same shape as the fragment builder, one level up. It requires an Activity, and each build()
   * creates a new ActivityComponentImpl and therefore a new cached AppNavigator.
   */
  private static final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private Activity activity;

    private ActivityComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ActivityComponentBuilderImpl activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityInjector build() {
      // Fails with IllegalStateException when activity() was skipped.
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityComponentImpl(appComponentImpl, activityRetainedComponentImpl, activity);
    }
  }

  /**
   * Needs no input; each build() returns a new retained component under the same app component.
   */
  private static final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private ActivityRetainedComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityRetainedInjector build() {
      return new ActivityRetainedComponentImpl(appComponentImpl);
    }
  }

  /**
   * Requires both a SavedStateHandle and a ViewModelLifecycle before build(), and each setter
   * rejects null with a NullPointerException.
   */
  private static final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private final ActivityRetainedComponentImpl activityRetainedComponentImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelComponentBuilderImpl(AppComponentImpl appComponentImpl,
        ActivityRetainedComponentImpl activityRetainedComponentImpl) {
      this.appComponentImpl = appComponentImpl;
      this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    }

    @Override
    public ViewModelComponentBuilderImpl savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelComponentBuilderImpl viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public FragmentBaseInjector build() {
      // Both checks run before construction, in the order handle then lifecycle, so the first
      // missing value raises IllegalStateException.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelComponentImpl(appComponentImpl, activityRetainedComponentImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Requires a Service before build(); each build() returns a new ServiceComponentImpl bound to
   * the same app component.
   */
  private static final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
    private final AppComponentImpl appComponentImpl;

    private Service service;

    private ServiceComponentBuilderImpl(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ServiceComponentBuilderImpl service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public ServiceInjector build() {
      // Throws IllegalStateException if service() was never called.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceComponentImpl(appComponentImpl, service);
    }
  }
}

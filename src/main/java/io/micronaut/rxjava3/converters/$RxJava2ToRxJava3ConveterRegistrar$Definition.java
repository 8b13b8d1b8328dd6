package io.micronaut.rxjava3.converters;

import io.micronaut.context.AbstractInitializableBeanDefinition;
import io.micronaut.context.AbstractInitializableBeanDefinitionAndReference;
import io.micronaut.context.BeanContext;
import io.micronaut.context.BeanResolutionContext;
import io.micronaut.context.condition.Condition;
import io.micronaut.context.conditions.MatchesPresenceOfClassesCondition;
import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.inject.BeanDefinition;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * The bean definition class for {@link RxJava2ToRxJava3ConveterRegistrar}.
 */
@Generated(service = "io.micronaut.inject.BeanDefinitionReference")
public class $RxJava2ToRxJava3ConveterRegistrar$Definition extends AbstractInitializableBeanDefinitionAndReference<RxJava2ToRxJava3ConveterRegistrar> {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("classes", new AnnotationClassValue[]{loadFlowableClassValue(), loadMaybeClassValue(), loadSingleClassValue(), loadCompletableClassValue(), loadObservableClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
  }),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("jakarta.inject.Scope", Map.of()),Map.of("io.micronaut.context.annotation.BootstrapContextCompatible", Map.of(),"io.micronaut.context.annotation.Requirements", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.context.annotation.Requires",Map.of("classes", new AnnotationClassValue[]{loadFlowableClassValue(), loadMaybeClassValue(), loadSingleClassValue(), loadCompletableClassValue(), loadObservableClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
  }),"io.micronaut.core.annotation.Indexes", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.core.annotation.Indexed",Map.of("value", loadTypeConverterRegistrarClassValue()),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
  }),"jakarta.inject.Singleton", Map.of()),Map.of("jakarta.inject.Scope", List.of("jakarta.inject.Singleton")),false,false);

  private static final Throwable $FAILURE;

  private static final AbstractInitializableBeanDefinition.MethodOrFieldReference $CONSTRUCTOR;

  private static final AbstractInitializableBeanDefinition.PrecalculatedInfo $INFO = new AbstractInitializableBeanDefinition.PrecalculatedInfo(Optional.of("jakarta.inject.Singleton"),false,false,true,false,false,false,false,false);

  private static final Condition[] $PRE_CONDITIONS;

  private static final Condition[] $POST_CONDITIONS;

  static {
    Throwable failure = null;
    AbstractInitializableBeanDefinition.MethodOrFieldReference constructor = null;
    try {
      constructor = new AbstractInitializableBeanDefinition.MethodReference(RxJava2ToRxJava3ConveterRegistrar.class,"<init>", null, null);
    } catch (Throwable e) {
      failure = e;
    }
    $CONSTRUCTOR = constructor;
    $FAILURE = failure;
    $PRE_CONDITIONS = new Condition[]{ new MatchesPresenceOfClassesCondition(new AnnotationClassValue[]{loadFlowableClassValue(), loadMaybeClassValue(), loadSingleClassValue(), loadCompletableClassValue(), loadObservableClassValue()}) };
    $POST_CONDITIONS = new Condition[0];
    DefaultAnnotationMetadata.registerAnnotationType(loadBootstrapContextCompatibleClassValue());
  }

  public BeanDefinition load() {
    return new $RxJava2ToRxJava3ConveterRegistrar$Definition();
  }

  @Override
  public RxJava2ToRxJava3ConveterRegistrar instantiate(BeanResolutionContext resolutionContext, BeanContext context) {
    return new RxJava2ToRxJava3ConveterRegistrar();
  }

  /**
   * Constructor, passes constructor parameters to constructor of base class.
   *
   * @param beanType The bean type
   * @param constructorReference A reference holding a reference information for a constructor
   */
  protected $RxJava2ToRxJava3ConveterRegistrar$Definition(Class beanType,
      AbstractInitializableBeanDefinition.MethodOrFieldReference constructorReference) {
    super(beanType,
       constructorReference, $ANNOTATION_METADATA,null,
       null,
       null,
       null,
       null,
       $INFO,$PRE_CONDITIONS,$POST_CONDITIONS,$FAILURE);
  }

  /**
   * Constructor using default producer.
   */
  public $RxJava2ToRxJava3ConveterRegistrar$Definition() {
    this(RxJava2ToRxJava3ConveterRegistrar.class,$CONSTRUCTOR);
  }

  private static final AnnotationClassValue loadFlowableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.Flowable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.Flowable");
    }
  }

  private static final AnnotationClassValue loadMaybeClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.Maybe.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.Maybe");
    }
  }

  private static final AnnotationClassValue loadSingleClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.Single.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.Single");
    }
  }

  private static final AnnotationClassValue loadCompletableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.Completable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.Completable");
    }
  }

  private static final AnnotationClassValue loadObservableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.Observable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.Observable");
    }
  }

  private static final AnnotationClassValue loadTypeConverterRegistrarClassValue() {
    try {
      return new AnnotationClassValue(io.micronaut.core.convert.TypeConverterRegistrar.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.core.convert.TypeConverterRegistrar");
    }
  }

  private static final AnnotationClassValue loadBootstrapContextCompatibleClassValue() {
    try {
      return new AnnotationClassValue(io.micronaut.context.annotation.BootstrapContextCompatible.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.micronaut.context.annotation.BootstrapContextCompatible");
    }
  }
}

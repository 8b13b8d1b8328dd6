package io.micronaut.rxjava3.converters;

import io.micronaut.core.annotation.AnnotationClassValue;
import io.micronaut.core.annotation.AnnotationMetadata;
import io.micronaut.core.annotation.AnnotationValue;
import io.micronaut.core.annotation.Generated;
import io.micronaut.core.graal.GraalReflectionConfigurer;
import io.micronaut.inject.annotation.AnnotationMetadataSupport;
import io.micronaut.inject.annotation.DefaultAnnotationMetadata;

import java.util.Map;

/**
 * Reflection configuration for the RxJava 3 reactive types.
 */
@Generated(service = "io.micronaut.core.graal.GraalReflectionConfigurer")
public class $RxJava3ConverterRegistrar$ReflectConfig implements GraalReflectionConfigurer {
  public static final AnnotationMetadata $ANNOTATION_METADATA = new DefaultAnnotationMetadata(Map.of(),Map.of(),Map.of(),Map.of("io.micronaut.core.annotation.ReflectionConfig$ReflectionConfigList", Map.of("value", new AnnotationValue[]{
          new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",Map.of("accessType", new String[]{"ALL_DECLARED_CONSTRUCTORS"}, "type", new AnnotationClassValue[]{loadFlowableClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",Map.of("accessType", new String[]{"ALL_DECLARED_CONSTRUCTORS"}, "type", new AnnotationClassValue[]{loadMaybeClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",Map.of("accessType", new String[]{"ALL_DECLARED_CONSTRUCTORS"}, "type", new AnnotationClassValue[]{loadCompletableClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",Map.of("accessType", new String[]{"ALL_DECLARED_CONSTRUCTORS"}, "type", new AnnotationClassValue[]{loadSingleClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
          new AnnotationValue("io.micronaut.core.annotation.ReflectionConfig",Map.of("accessType", new String[]{"ALL_DECLARED_CONSTRUCTORS"}, "type", new AnnotationClassValue[]{loadObservableClassValue()}),AnnotationMetadataSupport.ANNOTATION_DEFAULT_VALUES_PROVIDER),
  })),Map.of(),false,false);

  public AnnotationMetadata getAnnotationMetadata() {
    return $ANNOTATION_METADATA;
  }

  private static final AnnotationClassValue loadFlowableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.rxjava3.core.Flowable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.rxjava3.core.Flowable");
    }
  }

  private static final AnnotationClassValue loadMaybeClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.rxjava3.core.Maybe.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.rxjava3.core.Maybe");
    }
  }

  private static final AnnotationClassValue loadCompletableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.rxjava3.core.Completable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.rxjava3.core.Completable");
    }
  }

  private static final AnnotationClassValue loadSingleClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.rxjava3.core.Single.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.rxjava3.core.Single");
    }
  }

  private static final AnnotationClassValue loadObservableClassValue() {
    try {
      return new AnnotationClassValue(io.reactivex.rxjava3.core.Observable.class);
    } catch (Throwable e) {
      return new AnnotationClassValue("io.reactivex.rxjava3.core.Observable");
    }
  }
}
